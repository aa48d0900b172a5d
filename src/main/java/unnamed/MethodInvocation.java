package unnamed;

import java.lang.reflect.Method;

/**
 * Description of a method invocation including the {@link Method} and the
 * list of arguments supplied to the method.
 */
public class MethodInvocation {
    /**
     * The fields are public and not final, so they can be replaced after construction.
     */
    public Method method;
    public Object target;
    public Object[] args;

    /**
     * Constructor.
     *
     * @param target The object on which the method was called
     * @param method The method which was invoked
     * @param args   The method arguments
     */
    public MethodInvocation(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    /**
     * Get the arguments of the method.
     */
    public Object[] getArgs() {
        // Returns the stored array itself, so changes by the caller are seen by every holder of
        // this object.
        return args;
    }

    /**
     * Get the method which was invoked.
     */
    public Method getMethod() {
        return method;
    }

    /**
     * Get the object on which the method was invoked.
     */
    public Object getTarget() {
        return target;
    }

}
