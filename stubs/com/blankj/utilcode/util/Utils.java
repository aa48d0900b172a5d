// Stands in for blankj utilcode's Utils (not served): gives the running Application.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    private Utils() {
    }

    /** The running application, read once from the framework's ActivityThread. */
    public static Application getApp() {
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
            if (app == null) {
                throw new IllegalStateException("no application yet");
            }
        }
        return app;
    }
}
