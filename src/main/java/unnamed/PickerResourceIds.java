/*
 * Holds int constants named after string resources, covering action bar and search view
 * descriptions, share labels, permission and limit messages, and selection labels. Code refers to
 * texts by these names instead of writing the numbers.
 */
package unnamed;

/**
 * A final class with only static final int fields and no methods or state; it is used only through
 * its constants.
 */
public final class PickerResourceIds {
  /**
   * The abc_ names come first, followed by the rest in alphabetical order. The values increase
   * down the listing but are not consecutive.
   */
  public static final int abc_action_bar_home_description = 0x7f0e0000;

  public static final int abc_action_bar_up_description = 0x7f0e0001;

  public static final int abc_action_menu_overflow_description = 0x7f0e0002;

  public static final int abc_action_mode_done = 0x7f0e0003;

  public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;

  public static final int abc_activitychooserview_choose_application = 0x7f0e0005;

  public static final int abc_capital_off = 0x7f0e0006;

  public static final int abc_capital_on = 0x7f0e0007;

  public static final int abc_search_hint = 0x7f0e001e;

  public static final int abc_searchview_description_clear = 0x7f0e001f;

  public static final int abc_searchview_description_query = 0x7f0e0020;

  public static final int abc_searchview_description_search = 0x7f0e0021;

  public static final int abc_searchview_description_submit = 0x7f0e0022;

  public static final int abc_searchview_description_voice = 0x7f0e0023;

  public static final int abc_shareactionprovider_share_with = 0x7f0e0024;

  public static final int abc_shareactionprovider_share_with_application = 0x7f0e0025;

  public static final int abc_toolbar_collapse_description = 0x7f0e0026;

  /**
   * These are compile-time constants, so callers copy the values into their own code; changing one
   * means recompiling every class that uses it.
   */
  public static final int add = 0x7f0e0028;

  public static final int album_view = 0x7f0e0029;

  public static final int app_name = 0x7f0e002c;

  public static final int error_null_cursor = 0x7f0e003d;

  public static final int grant_permission = 0x7f0e0064;

  public static final int image_view = 0x7f0e0067;

  public static final int limit_exceeded = 0x7f0e0069;

  public static final int permission_denied_albums = 0x7f0e0080;

  public static final int permission_denied_images = 0x7f0e0081;

  public static final int selected = 0x7f0e0094;

  public static final int status_bar_notification_info_overflow = 0x7f0e0098;
}
