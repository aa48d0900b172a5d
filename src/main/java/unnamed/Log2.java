/*
 * Static logging front end that forwards every call to one replaceable LogSink; while sink is
 * null, calls are dropped.
 */
package unnamed;

public class Log2 {
  public interface LogSink {
    void log(String tag, String msg, Object... args);
    void logWithThrowable(String tag, Throwable throwable, String msg, Object... args);
  }

  public static LogSink sink;

  public static void log(String tag, String msg, Object... args) {
    // Reading the field once into a local keeps a concurrent change from nulling it between the
    // check and the call.
    LogSink sink = Log2.sink;
    if (sink != null) {
      sink.log(tag, msg, args);
    }
  }

  public static void logWithThrowable(String tag, Throwable tr, String msg, Object... args) {
    LogSink sink = Log2.sink;
    if (sink != null) {
      sink.logWithThrowable(tag, tr, msg, args);
    }
  }
}
