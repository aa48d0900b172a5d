/*
 * Holds four fixed integer resource ids as public compile-time constants for other code to
 * reference.
 */
package unnamed;

public final class PickerViewResourceIds {
	public static final int include_pickerview_topbar = 2131427531;
	public static final int layout_basepickerview = 2131427639;
	public static final int pickerview_options = 2131427670;
	public static final int pickerview_time = 2131427671;
}
