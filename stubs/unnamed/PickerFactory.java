// Stands in for TakePhoto's invocation handler (not served): each call on the picker is first put
// to the listener, which checks the permissions it needs; a call that has to wait for them is held.
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class PickerFactory implements InvocationHandler {

    private final PickerListener listener;
    private Object target;

    private PickerFactory(PickerListener listener) {
        this.listener = listener;
    }

    public static PickerFactory of(PickerListener listener) {
        return new PickerFactory(listener);
    }

    public Object bind(Object target) {
        this.target = target;
        return Proxy.newProxyInstance(target.getClass().getClassLoader(),
                target.getClass().getInterfaces(), this);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        MethodInvocation invocation = new MethodInvocation(target, method, args);
        if (PermissionUtils.Result.WAIT.equals(listener.onInvoke(invocation))) return null;
        return method.invoke(target, args);
    }
}
