// Stands in for TakePhoto's permission manager (not served): the album needs storage, the camera
// also the camera; what is missing is asked for, and the held call runs once it is granted.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.Method;

public class PermissionUtils {

    public enum Result {GRANTED, DENIED, WAIT}

    static final int REQUEST_PERMISSIONS = 2001;

    public static Result checkPermission(ActivityProvider provider, Method method) {
        String name = method.getName();
        String[] needed;
        if (name.startsWith("capture")) {
            needed = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else if (name.startsWith("pick")) {
            needed = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            return Result.GRANTED;
        }
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(provider.fragment.requireContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                provider.fragment.requestPermissions(needed, REQUEST_PERMISSIONS);
                return Result.WAIT;
            }
        }
        return Result.GRANTED;
    }

    public static Result onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) return null;
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) return Result.DENIED;
        }
        return Result.GRANTED;
    }

    /** Runs the held call once granted; a refusal ends the pick. */
    public static void handlePermissionsResult(Activity activity, Result result, MethodInvocation held,
                                               ImagePicker.Callback callback) {
        if (result == null || held == null) return;
        if (result != Result.GRANTED) {
            callback.onCancel();
            return;
        }
        try {
            held.getMethod().invoke(held.getTarget(), held.getArgs());
        } catch (ReflectiveOperationException e) {
            callback.onCancel();
        }
    }
}
