package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Counts shown in lists (10000 and more in 万) and the input checks: a mainland mobile number
 * (11 digits starting with 1), a password of 6 to 16 letters and digits with both kinds, an email.
 */
public class NumberFormatter {

    public static String format(int count) {
        return count < 10000 ? String.valueOf(count) : String.format(Locale.US, "%.1f万", count / 10000f);
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && Pattern.matches("1\\d{10}", phone);
    }

    public static boolean isValidPassword(String password) {
        return password != null && Pattern.matches("(?=.*\\d)(?=.*[A-Za-z])[A-Za-z\\d]{6,16}", password);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Pattern.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+", email);
    }
}
