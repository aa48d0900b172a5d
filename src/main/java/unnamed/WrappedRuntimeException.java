/*
 * Unchecked exception whose cause is never null, so getCause() always returns an object.
 */
package unnamed;

/** 带有细节消息和原因的运行时异常；原因为空时以 NullPointerException 代替。 */
public final class WrappedRuntimeException extends RuntimeException {

    public WrappedRuntimeException(String message, Throwable cause) {
        super(message, cause == null ? new NullPointerException() : cause);
    }

    public static final long serialVersionUID = 4594672310593167598L;
}
