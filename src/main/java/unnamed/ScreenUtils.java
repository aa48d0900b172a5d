package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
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

}
