package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.Locale;

/**
 * Price texts: two decimals; a price view shows it after "￥", an original price is struck through.
 */
public class PriceUtils {

    public static String format(double price) {
        return String.format(Locale.US, "%.2f", price);
    }

    public static void setPrice(TextView view, double price) {
        view.setText("￥" + format(price));
    }

    public static void setOldPrice(TextView view, double price) {
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setPrice(view, price);
    }
}
