package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;

public final class ScreenUtils {
	/**
	 * Uses system resources, not an application context.
	 */
	public static float getDensity() {
		return Resources.getSystem().getDisplayMetrics().density;
	}

	/**
	 * 获取屏幕真实宽度
	 * @return -
	 */
	@SuppressWarnings("ConstantConditions")
	public static int getScreenRealWidth(){
		WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
		Point point =new Point();
		// From API 17 getRealSize includes system decoration such as the navigation bar; older
		// versions fall back to getSize, which can report a smaller size.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			wm.getDefaultDisplay().getRealSize(point);
		}else {
			wm.getDefaultDisplay().getSize(point);
		}
		return point.x;
	}

	/**
	 * 获取屏幕真实高度包括虚拟导航栏
	 * @return -
	 */
	@SuppressWarnings("ConstantConditions")
	public static int getScreenRealHeight(){
		WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
		Point point =new Point();
		// Same version split as the width.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			wm.getDefaultDisplay().getRealSize(point);
		}else {
			wm.getDefaultDisplay().getSize(point);
		}
		return point.y;
	}

	/**
	 * Height of the status bar in pixels, from the system's dimen "status_bar_height"; 0 if the
	 * system has none.
	 */
	public static int getStatusBarHeight() {
		return getSystemDimen(Resources.getSystem(), "status_bar_height");
	}

	public static int getStatusBarHeight(Context context) {
		return getSystemDimen(context.getResources(), "status_bar_height");
	}

	/**
	 * Height of the navigation bar in pixels, from the system's dimen "navigation_bar_height"; it
	 * does not tell whether the bar is on screen now.
	 */
	public static int getNavigationBarHeight() {
		return getSystemDimen(Resources.getSystem(), "navigation_bar_height");
	}

	public static int getNavigationBarHeight(Context context) {
		return getSystemDimen(context.getResources(), "navigation_bar_height");
	}

	/**
	 * The theme's android:actionBarSize in pixels (56dp in the Material themes), read with the
	 * application's theme; 0 if the theme has none.
	 */
	public static int getActionBarHeight() {
		return getActionBarHeight(Utils.getApp());
	}

	public static int getActionBarHeight(Context context) {
		TypedValue value = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
			return TypedValue.complexToDimensionPixelSize(value.data,
					context.getResources().getDisplayMetrics());
		}
		return 0;
	}

	/**
	 * Colours the status bar. A colour that is not opaque also lays the content out behind the
	 * bar, so that what is below shows through it; an opaque one puts the content below the bar
	 * again.
	 */
	public static void setStatusBarColor(Activity activity, int color) {
		Window window = activity.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
		int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
		if (Color.alpha(color) < 255) {
			addSystemUiFlags(activity, layoutFlags);
		} else {
			clearSystemUiFlags(activity, layoutFlags);
		}
	}

	/**
	 * Black status bar with the given alpha, 0 (transparent) to 255 (opaque).
	 */
	public static void setStatusBarAlpha(Activity activity, int alpha) {
		setStatusBarColor(activity, Color.argb(alpha, 0, 0, 0));
	}

	/**
	 * true: dark icons and text, for a light status bar; false: light ones, for a dark bar. Before
	 * Android 6.0 the icons stay light.
	 */
	public static void setLightStatusBar(Activity activity, boolean light) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (light) {
				addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			} else {
				clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
		}
	}

	/**
	 * Hides the status bar with the content laid out behind it, so the layout does not move when
	 * the bar comes back; a swipe shows it for a while.
	 */
	public static void hideStatusBar(Activity activity) {
		addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Shows the status bar again over the content (the layout flags stay).
	 */
	public static void showStatusBar(Activity activity) {
		clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
	}

	/**
	 * Hides the navigation bar with the content laid out behind it; a swipe shows it for a while.
	 */
	public static void hideNavigationBar(Activity activity) {
		addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	/**
	 * Shows the navigation bar again over the content (the layout flags stay).
	 */
	public static void showNavigationBar(Activity activity) {
		clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}

	/**
	 * Gives the navigation bar back its own space: shown, with the content above it.
	 */
	public static void clearNavigationBarFlags(Activity activity) {
		clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
	}

	private static int getSystemDimen(Resources resources, String name) {
		int id = resources.getIdentifier(name, "dimen", "android");
		return id > 0 ? resources.getDimensionPixelSize(id) : 0;
	}

	private static void addSystemUiFlags(Activity activity, int flags) {
		View decor = activity.getWindow().getDecorView();
		decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
	}

	private static void clearSystemUiFlags(Activity activity, int flags) {
		View decor = activity.getWindow().getDecorView();
		decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
	}

}
