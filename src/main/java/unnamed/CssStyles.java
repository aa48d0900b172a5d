/*
 * Turns CSS values, held as a map from property name to CssValue, into integer lengths, alignment
 * codes and font flags. Padding, margin, width, height, font size and text indent lengths all go
 * through parseLength, which handles px, em, percent and bare numbers and scales em units through
 * randomLessThan. When the map is null or the property is absent, padding, margin and indent give
 * 0, width and height give -1, the flags give false and alignment gives 3.
 */
package unnamed;

import android.util.ArrayMap;

import java.util.Map;

public class CssStyles {
    public final static String TAG = LogUtil.getTag(CssStyles.class);

    /**
     * 按屏幕密度缩放数值
     * @param size 缩放前的数值
     * @return 缩放后的数值
     */
    public static int randomLessThan(int size){
        // Multiplies by whatever ScreenUtils.getDensity returns and truncates toward zero; with a
        // factor of 2, 16 gives 32.
        return (int)(size * ScreenUtils.getDensity());
    }

    /**
     * 获取css样式对应的padding长度
     * @param styles css内padding值,null表示无style
     * @param direction 方位 0 left , 1 top , 2 right , 3 bottom
     * @param parentWidth 父容器的宽度
     * @param embiggen padding为span,则传入当前span的像素值
     * @return 返回padding的长度
     */
    public static int getPaddingFor(Map<String, CssValue> styles, byte direction, int parentWidth , int embiggen){
        if (styles == null) {
            return 0;
        }
        CssValue val = null;
        // A direction outside 0 to 3 matches no case, so val stays null and the method returns 0.
        switch (direction) {
            case 0:
                val = styles.get("padding-left");
                break;
            case 1:
                val = styles.get("padding-top");
                break;
            case 2:
                val = styles.get("padding-right");
                break;
            case 3:
                val = styles.get("padding-bottom");
                break;
        }

        if (val == null) {
            return 0;
        }

        return parseLength(val.value, parentWidth, embiggen);
    }

    public static byte textAlign(ArrayMap<String, CssValue> styles) {
        if (styles == null) {
            return 3;
        }

        CssValue val = styles.get("text-align");
        if (val == null) {
            return 3;
        }

        // Codes are left 0, right 1, center 2 and inherit 4; any other value, such as justify,
        // falls through to 3, the same result as no style.
        switch (val.value) {
            case "center":{
                return 2;
            }
            case "right": {
                return 1;
            }
            case "left": {
                return 0;
            }
            case "inherit": {
                return 4;
            }
        }
        return 3;
    }

    public static boolean hasVerticalAlign(ArrayMap<String, CssValue> styles) {
        if (styles == null) {
            return false;
        }

        CssValue val = styles.get("vertical-align");
        // Any vertical-align other than baseline counts, including keywords like middle or a
        // length.
        return val != null && !val.value.equals("baseline");
    }

    public static int parseLength(String length, int parentLength, int embiggen){
        // -1 marks auto, the same value getWidth and getHeight return for an unset size.
        if (length.equals("auto")) {
            return -1;
        }

        int value;
        // Scaled base for em units and the fallback for an unparseable number; if getDensity
        // returns 2 and embiggen is 16, this is 32, and "1.5em" then gives 48.
        int initialValue = randomLessThan(embiggen);
        value = 0;
        try {
            if (length.endsWith("px")){
                value = (int) Float.parseFloat(length.substring(0, length.indexOf("px")));
            } else if (length.endsWith("em")){
                float mul = Float.valueOf(length.substring(0, length.indexOf("em")));
                value = (int) (mul * initialValue);
            } else if (length.endsWith("%")){
                // The cast truncates: "50%" of 300 gives 150, "33%" of 50 gives 16.
                value = (int) (Float.parseFloat(length.substring(0, length.indexOf("%"))) * parentLength / 100);
            } else {
                // A bare number is used as it is, without scaling, and truncated: "12.7" gives 12.
                float f = Float.valueOf(length) + 0.0f;
                value = (int) f;
            }
        } catch (NumberFormatException e) {
            // Each parse throws before value is assigned, so this check holds on every failure,
            // and an unparseable length such as "thin" returns the scaled base.
            if (value == 0){
                value = initialValue;
            }
        }
        return value;
    }

    public static int getWidth(ArrayMap<String, CssValue> styles, int parentWidth, int embiggen){
        if (styles == null) {
            return -1;
        }

        CssValue val = styles.get("width");

        if (val == null) {
            return -1;
        }

        if (val.value.equals("auto")) {
            return -1;
        }

        return parseLength(val.value, parentWidth, embiggen);

    }

    public static boolean isItalic(ArrayMap<String, CssValue> styles) {
        if (styles == null) {
            return false;
        }

        CssValue val = styles.get("font-style");
        return val != null && (val.value.equals("italic") || val.value.equals("oblique"));
    }

    public static int parseFontSize(int parentSize, int embiggen, ArrayMap<String, CssValue> styles) {
        if (styles == null) {
            // Here parentSize is passed as parseLength's em base and embiggen as its percent base,
            // so "1em" gives parentSize scaled by randomLessThan, and a value like "50%" resolves
            // against embiggen.
            return parseLength("1em", embiggen, parentSize);
        }

        CssValue val = styles.get("font-size");
        if (val == null) {
            return parseLength("1em", embiggen, parentSize);
        }
        return parseLength(val.value, embiggen, parentSize);
    }

    public static int parseTextIndent(ArrayMap<String, CssValue> styles, int parentWidth, int embiggen) {
        if (styles == null) {
            return 0;
        }

        CssValue val = styles.get("text-indent");
        if (val == null) {
            return 0;
        }

        // Em is handled here so it multiplies the raw embiggen without the scaling parseLength
        // applies: "2em" with embiggen 16 gives 32. The search finds "em" anywhere in the value,
        // and a failed parse falls through to parseLength.
        int index = val.value.indexOf("em");
        if (index > -1) {
            try {
                float mul = Float.valueOf(val.value.substring(0, index));
                return (int) (mul * embiggen);
            } catch (NumberFormatException ignored) {

            }
        }

        return parseLength(val.value, parentWidth, embiggen);
    }

    /**
     * 获取css样式对应的margin长度
     * @param styles css样式,null表示无style
     * @param direction 方位 0 left , 1 top , 2 right , 3 bottom
     * @param parentWidth 父容器的宽度
     * @param embiggen 传给parseLength的基准值
     * @return 返回margin的长度
     */
    public static int getMarginFor(Map<String, CssValue> styles, byte direction, int parentWidth, int embiggen){
        if (styles == null) {
            return 0;
        }
        CssValue val = null;
        switch (direction) {
            case 0:
                val = styles.get("margin-left");
                break;
            case 1:
                val = styles.get("margin-top");
                break;
            case 2:
                val = styles.get("margin-right");
                break;
            case 3:
                val = styles.get("margin-bottom");
                break;
        }

        if (val == null) {
            return 0;
        }

        return parseLength(val.value, parentWidth, embiggen);
    }

    public static int getHeight(Map<String, CssValue> styles, int parentSize, int embiggen){
        if (styles == null) {
            return -1;
        }

        CssValue val = styles.get("height");
        if (val == null) {
            return -1;
        }

        if (val.value.equals("auto")) {
            return -1;
        }

        return parseLength(val.value, parentSize, embiggen);
    }

    public static boolean isBold(ArrayMap<String, CssValue> styles) {
        if (styles == null) {
            return false;
        }

        CssValue val = styles.get("font-weight");
        // Keywords other than normal and bold, such as bolder, fail the number parse below and
        // give false.
        if (val == null || val.value.equals("normal")) {
            return false;
        }

        if (val.value.equals("bold")) {
            return true;
        }

        try {
            float number = Float.valueOf(val.value);
            // Numeric weights count as bold only above 400: 700 is bold, 400 is not.
            return number > 400;
        } catch (NumberFormatException ignored) {

        }
        return false;
    }

    public static float getDefaultLineSpacing(ArrayMap<String, CssValue> styles) {
        // Ignores styles and always returns 1.5.
        return 1.5f;
    }
}
