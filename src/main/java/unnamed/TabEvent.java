package unnamed;

/**
 * Posted on the activity's bus when a tab of the learning area's bottom bar is tapped again.
 */
public class TabEvent {
    public final int tab;

    public TabEvent(int tab) {
        this.tab = tab;
    }
}
