/*
 * Holds a static switch, set through setEnabled, that the logging methods check before doing any
 * work; logFormatted formats its arguments only while the switch is on.
 */
package unnamed;

public class DebugLog {
    public static boolean enabled = false;
    public static void setEnabled(boolean z) {
        enabled = z;
    }
    public static void logMessage(String msg) {
        if (enabled) {

        }
    }
    public static void logFormatted(String msg1, Object... msgN) {
        if (enabled) {
            String formatted = String.format(msg1, msgN);
        }
    }
}
