/*
 * Names integer view ids, and there is nothing in the class but these constants. Each one is a
 * compile-time static final int, so Java copies its value into every class that reads it. A
 * changed value therefore reaches those classes only after they are recompiled. Code refers to a
 * view by passing one of these names wherever an id is needed.
 */
package unnamed;

/**
 * View id resource constants.
 */
public final class ViewIds {
	/**
	 * Values rise as the names go down the alphabetical list. For example, action0 is 0x7f08000d
	 * and action_bar is the next value, 0x7f08000e, but action_context_bar then skips to
	 * 0x7f080016.
	 */
	public static final int action0 = 0x7f08000d;
	public static final int action_bar = 0x7f08000e;
	public static final int action_bar_activity_content = 0x7f08000f;
	public static final int action_bar_container = 0x7f080010;
	public static final int action_bar_root = 0x7f080011;
	public static final int action_bar_spinner = 0x7f080012;
	public static final int action_bar_subtitle = 0x7f080013;
	public static final int action_bar_title = 0x7f080014;
	public static final int action_context_bar = 0x7f080016;
	public static final int action_divider = 0x7f080017;
	public static final int action_menu_divider = 0x7f080019;
	public static final int action_menu_presenter = 0x7f08001a;
	public static final int action_mode_bar = 0x7f08001b;
	public static final int action_mode_bar_stub = 0x7f08001c;
	public static final int action_mode_close_button = 0x7f08001d;
	public static final int activity_chooser_view_content = 0x7f080020;
	public static final int alertTitle = 0x7f080022;
	public static final int always = 0x7f080024;
	public static final int beginning = 0x7f080034;
	public static final int buttonPanel = 0x7f08004d;

	/**
	 * No two constants share a value. Because they are compile-time constants, they can label the
	 * cases of a single switch, and that switch would fail to compile if any two were equal.
	 */
	public static final int button_grant_permission = 0x7f08004e;
	public static final int cancel_action = 0x7f080052;
	public static final int checkbox = 0x7f080060;
	public static final int chronometer = 0x7f080062;
	public static final int collapseActionView = 0x7f080070;
	public static final int contentPanel = 0x7f080078;
	public static final int custom = 0x7f08007f;
	public static final int customPanel = 0x7f080080;
	public static final int decor_content_parent = 0x7f08008b;
	public static final int default_activity_button = 0x7f08008c;
	public static final int disableHome = 0x7f080097;
	public static final int edit_query = 0x7f08009c;
	public static final int end = 0x7f0800a2;
	public static final int end_padder = 0x7f0800a3;
	public static final int expand_activities_button = 0x7f0800d0;
	public static final int expanded_menu = 0x7f0800d4;

	/**
	 * Names mix snake_case, as in frame_layout_album_select, with camelCase, as in buttonPanel,
	 * and callers must use each spelling exactly as it is declared.
	 */
	public static final int frame_layout_album_select = 0x7f080114;

	public static final int grid_view_album_select = 0x7f080120;

	public static final int grid_view_image_select = 0x7f080121;
	public static final int home = 0x7f080131;
	public static final int homeAsUp = 0x7f080132;
	public static final int icon = 0x7f080142;
	public static final int ifRoom = 0x7f080145;
	public static final int image = 0x7f080146;

	public static final int image_view_album_image = 0x7f08014b;

	public static final int image_view_image_select = 0x7f08014c;
	public static final int info = 0x7f080156;
	public static final int line1 = 0x7f0801d5;
	public static final int line3 = 0x7f0801d6;
	public static final int listMode = 0x7f0801d8;

	public static final int list_item = 0x7f0801da;
	public static final int media_actions = 0x7f080240;

	public static final int menu_item_add_image = 0x7f080241;
	public static final int middle = 0x7f080243;
	public static final int multiply = 0x7f08024f;
	public static final int never = 0x7f080251;
	public static final int none = 0x7f080253;
	public static final int normal = 0x7f080254;
	public static final int parentPanel = 0x7f080267;

	/**
	 * The two progress bar ids sit next to each other, 0x7f08026f and 0x7f080270. Like every id
	 * here, they are plain ints and are compared with ==.
	 */
	public static final int progress_bar_album_select = 0x7f08026f;

	public static final int progress_bar_image_select = 0x7f080270;

	public static final int progress_circular = 0x7f080271;

	public static final int progress_horizontal = 0x7f080272;
	public static final int radio = 0x7f08027a;
	public static final int screen = 0x7f0802ee;
	public static final int scrollIndicatorDown = 0x7f0802f0;
	public static final int scrollIndicatorUp = 0x7f0802f1;
	public static final int scrollView = 0x7f0802f2;
	public static final int search_badge = 0x7f0802f4;
	public static final int search_bar = 0x7f0802f5;
	public static final int search_button = 0x7f0802f6;
	public static final int search_close_btn = 0x7f0802f7;
	public static final int search_edit_frame = 0x7f0802f8;
	public static final int search_go_btn = 0x7f0802f9;
	public static final int search_mag_icon = 0x7f0802fa;
	public static final int search_plate = 0x7f0802fb;
	public static final int search_src_text = 0x7f0802fc;
	public static final int search_voice_btn = 0x7f0802fe;
	public static final int select_dialog_listview = 0x7f080300;
	public static final int shortcut = 0x7f080307;
	public static final int showCustom = 0x7f080308;
	public static final int showHome = 0x7f080309;
	public static final int showTitle = 0x7f08030a;
	public static final int spacer = 0x7f080313;
	public static final int split_action_bar = 0x7f080314;
	public static final int src_atop = 0x7f080318;
	public static final int src_in = 0x7f080319;
	public static final int src_over = 0x7f08031a;
	public static final int status_bar_latest_event_content = 0x7f08031e;

	public static final int submit_area = 0x7f080322;
	public static final int tabMode = 0x7f080325;
	public static final int text = 0x7f08032c;
	public static final int text2 = 0x7f08032d;
	public static final int textSpacerNoButtons = 0x7f08032e;

	/**
	 * text_view_album_name, text_view_error and text_view_request_permission take three values in
	 * a row, 0x7f08033a to 0x7f08033c.
	 */
	public static final int text_view_album_name = 0x7f08033a;

	public static final int text_view_error = 0x7f08033b;

	public static final int text_view_request_permission = 0x7f08033c;
	public static final int time = 0x7f080341;
	public static final int title = 0x7f080343;
	public static final int title_template = 0x7f080346;

	/**
	 * Gaps between neighbouring values can be large, as from topPanel at 0x7f080349 to up at
	 * 0x7f080476. A value cannot be worked out from where its name sits in the list.
	 */
	public static final int toolbar = 0x7f080347;
	public static final int topPanel = 0x7f080349;
	public static final int up = 0x7f080476;
	public static final int useLogo = 0x7f080477;
	public static final int view_alpha = 0x7f08049c;
	public static final int withText = 0x7f0804a3;
	/**
	 * Holds the largest value in the class, 0x7f0804a5, which ends the rising run that starts at
	 * action0.
	 */
	public static final int wrap_content = 0x7f0804a5;
}
