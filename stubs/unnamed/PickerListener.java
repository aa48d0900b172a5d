// Stands in for TakePhoto's invoke listener (not served): asked before each picker call.
package unnamed;

public interface PickerListener {
    PermissionUtils.Result onInvoke(MethodInvocation invocation);
}
