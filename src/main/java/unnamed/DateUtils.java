package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text: timestamps in milliseconds to text and back, and player positions as
 * minutes:seconds.
 */
public class DateUtils {
    /**
     * The pattern of the times the server sends and of formatTime, e.g. "2019-03-08 14:05:09".
     */
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /**
     * A timestamp in milliseconds, written with the given format. With "mm:ss" a length of time
     * such as 125000 gives "02:05" (in time zones that are whole hours from UTC).
     */
    public static String format(long millis, SimpleDateFormat format) {
        return format(new Date(millis), format);
    }

    /**
     * A player position in milliseconds as minutes:seconds, e.g. 125000 gives "02:05" and an hour
     * and a half "90:00". Negative positions count as 0.
     */
    public static String format(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A timestamp in milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String formatTime(long millis) {
        return format(millis, new SimpleDateFormat(PATTERN, Locale.getDefault()));
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" time into milliseconds; 0 for null or text that does not fit.
     */
    public static long parse(String text) {
        if (text == null) {
            return 0L;
        }
        try {
            return new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }
}
