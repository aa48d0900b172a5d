package unnamed;

/**
 * An item of a picker list, shown by its name.
 */
public interface PickerItem {
    String getName();
}
