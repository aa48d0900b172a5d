/*
 * Maps a request's throwable to a new Exception. Connection, timeout and JSON-parse failures get
 * fixed texts, anything else keeps its own message or falls back to an unknown-error text, and the
 * original throwable is always kept as the cause.
 */
package unnamed;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

/**
 * Turns a failed request's error into one whose message can be shown to the user.
 */
public class ExceptionHandler {

    public static Exception handleException(Throwable e) {
        String message;
        // The checks run in order, so the first match decides the message.
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "网络连接失败，请检查网络";
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            message = "网络连接超时，请稍后重试";
        } else if (e instanceof JsonParseException) {
            message = "数据解析错误";
        } else if (e.getMessage() != null) {
            message = e.getMessage();
        } else {
            message = "未知错误";
        }
        return new Exception(message, e);
    }
}
