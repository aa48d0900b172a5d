/*
 * Holds a single menu resource id, assigned in a static initializer.
 */
package unnamed;

public final class MenuResIds {
    public static final int menu_contextual_action_bar;

    static {
        menu_contextual_action_bar = 2131492864;
    }
}
