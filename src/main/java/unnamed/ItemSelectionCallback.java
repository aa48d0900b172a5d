/*
 * Callbacks a list uses to ask about and report the selection and enabled state of Request items,
 * single or multiple.
 */
package unnamed;

public interface ItemSelectionCallback {
    boolean isMultiSelect();

    boolean isSelected(Request item);

    void onSelect(Request item);

    void onDeselect(Request item);

    boolean isItemEnabled(Request item);

    boolean canSelect(Request item);
}
