package unnamed;

import android.content.SharedPreferences;

import com.vellavex.cloudreader.core.BaseApplication;
import com.vellavex.cloudreader.model.bean.BaseRubbishObserver;
import com.vellavex.cloudreader.model.bean.partReader.BookReadInfo;
import com.vellavex.cloudreader.model.bean.pkgReader.PersonInfoPackage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The reader's settings (SharedPreferences "read_setting"): text size, font, page theme, night
 * and auto night mode, page-turn mode, brightness, the first-use tip, and the switches the reader
 * only reads (navigation bar, volume-key paging, indent). It also hands each reading record to
 * the server.
 */
public class FontPreferences {

    public static final String KEY_TEXT_SIZE = "text_size";
    public static final String KEY_FONT_PATH = "font_path";
    public static final String KEY_THEME = "read_theme";
    public static final String KEY_NIGHT = "night_mode";
    public static final String KEY_AUTO_NIGHT = "auto_night_mode";
    public static final String KEY_PAGE_MODE = "page_mode";
    public static final String KEY_BRIGHTNESS = "brightness";
    public static final String KEY_AUTO_BRIGHTNESS = "auto_brightness";
    public static final String KEY_SHOW_TIP = "show_tip";
    public static final String KEY_NAVIGATION_BAR = "navigation_bar";
    public static final String KEY_VOLUME_TURN_PAGE = "volume_turn_page";
    public static final String KEY_INDENT = "indent";

    public static volatile FontPreferences instance;

    public static FontPreferences getInstance() {
        if (instance == null) {
            synchronized (FontPreferences.class) {
                if (instance == null) {
                    instance = new FontPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * Taken from the application on each call, so a new application (as in each test) starts
     * from its own settings.
     */
    public SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("read_setting", 0);
    }

    /**
     * Text size in pixels; 18sp until one is chosen.
     */
    public int getTextSize() {
        float scaled = BaseApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        return prefs().getInt(KEY_TEXT_SIZE, (int) (18 * scaled));
    }

    public void setTextSize(int size) {
        prefs().edit().putInt(KEY_TEXT_SIZE, size).apply();
    }

    /**
     * A font file under the assets ("font/f1.ttf"), or "" for the system font.
     */
    public String getFontPath() {
        return prefs().getString(KEY_FONT_PATH, "");
    }

    public void setFontPath(String path) {
        prefs().edit().putString(KEY_FONT_PATH, path).apply();
    }

    public ReadTheme getReadTheme() {
        return ReadTheme.values()[prefs().getInt(KEY_THEME, 0)];
    }

    public void setReadTheme(ReadTheme theme) {
        prefs().edit().putInt(KEY_THEME, theme.ordinal()).apply();
    }

    public boolean isNightMode() {
        return prefs().getBoolean(KEY_NIGHT, false);
    }

    public void setNightMode(boolean nightMode) {
        prefs().edit().putBoolean(KEY_NIGHT, nightMode).apply();
    }

    public boolean isAutoNightMode() {
        return prefs().getBoolean(KEY_AUTO_NIGHT, false);
    }

    public void setAutoNightMode(boolean autoNightMode) {
        prefs().edit().putBoolean(KEY_AUTO_NIGHT, autoNightMode).apply();
    }

    public PageMode getPageMode() {
        return PageMode.values()[prefs().getInt(KEY_PAGE_MODE, 0)];
    }

    public void setPageMode(PageMode pageMode) {
        prefs().edit().putInt(KEY_PAGE_MODE, pageMode.ordinal()).apply();
    }

    /**
     * The reader's own brightness, 0 to 255, used while it does not follow the system.
     */
    public int getBrightness() {
        return prefs().getInt(KEY_BRIGHTNESS, 128);
    }

    public void setBrightness(int brightness) {
        prefs().edit().putInt(KEY_BRIGHTNESS, brightness).apply();
    }

    public boolean isBrightnessAuto() {
        return prefs().getBoolean(KEY_AUTO_BRIGHTNESS, true);
    }

    public void setAutoBrightness(boolean auto) {
        prefs().edit().putBoolean(KEY_AUTO_BRIGHTNESS, auto).apply();
    }

    public boolean isShowTip() {
        return prefs().getBoolean(KEY_SHOW_TIP, true);
    }

    public void setShowTip(boolean showTip) {
        prefs().edit().putBoolean(KEY_SHOW_TIP, showTip).apply();
    }

    public boolean isNavigationBarShown() {
        return prefs().getBoolean(KEY_NAVIGATION_BAR, false);
    }

    public boolean isVolumeTurnPage() {
        return prefs().getBoolean(KEY_VOLUME_TURN_PAGE, false);
    }

    public boolean isIndentEnabled() {
        return prefs().getBoolean(KEY_INDENT, false);
    }

    /**
     * Sends one reading of a book (time in seconds, words) to the member's totals on the server.
     * A record that does not arrive is dropped.
     */
    public void saveReadInfo(BookReadInfo info) {
        ApiClient.getInstance().saveReadInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRubbishObserver<PersonInfoPackage>() {
                    @Override
                    public void onSuccess(PersonInfoPackage result) {
                    }

                    @Override
                    public void onFailure(String msg, boolean isNetWorkError) {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }
}
