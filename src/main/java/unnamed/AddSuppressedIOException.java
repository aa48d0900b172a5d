/*
 * Wraps an IOException in an unchecked exception so it can pass through code that cannot throw
 * checked exceptions. A later IOException can replace it while the earlier one is attached as
 * suppressed. Throwable.addSuppressed is looked up once, by reflection, when the class loads.
 * Where the lookup fails, replacement still happens but nothing is attached.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final public class AddSuppressedIOException extends RuntimeException {

    static final public Method addSuppressedMethod;
    static {
        Method m;
        try {
            Class<?>[] params = new Class<?>[] { Throwable.class };
            m = Throwable.class.getDeclaredMethod("addSuppressed", params);
        } catch (Exception e) {
            m = null;
        }
        addSuppressedMethod = m;
    }

    public IOException ex;

    public AddSuppressedIOException(IOException ex) {
        super(ex);
        this.ex = ex;
    }

    public IOException getException() {
        return ex;
    }

    public void setException(IOException ex) {
        addSuppressed(ex, this.ex);
        this.ex = ex;
    }

    /**
     * Reflective failures are swallowed, so attaching is best-effort and never throws.
     */
    public final void addSuppressed(IOException self, IOException add) {
        Method m = addSuppressedMethod;
        if (m != null) {
            try {
                m.invoke(self, add);
            } catch (InvocationTargetException e) {
                // can't do anything here
            } catch (IllegalAccessException e) {
                // can't do anything here
            }
        }
    }
}
