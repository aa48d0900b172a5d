// Stands in for QMUI 1.x's QMUIDialogAction (not served): the listener of a dialog's action button.
package unnamed;

public class DialogActions {

    public interface Listener {
        void onClick(InputDialog dialog, int index);
    }
}
