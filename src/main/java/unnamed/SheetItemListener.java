/*
 * Receives the SheetItem whose row was tapped.
 */
package unnamed;

public interface SheetItemListener {
    void onClick(SheetItem item);
}
