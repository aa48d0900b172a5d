// Stands in for versionchecklib v2's DownloadBuilder (not served): shows the update dialog; its commit button
// downloads the APK over HTTP into the app's files and hands it to the package installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadBuilder {

    private static final String TAG = "VersionChecker";
    /** Ids the custom dialog's layout gives its commit and cancel buttons (@+id/... there). */
    private static final String COMMIT_ID = "versionchecklib_version_dialog_commit";
    private static final String CANCEL_ID = "versionchecklib_version_dialog_cancel";

    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        this.customVersionDialogListener = listener;
        return this;
    }

    /** Shows the dialog; without a custom dialog the download starts at once. */
    public void executeMission(final Context context) {
        final Context appContext = context.getApplicationContext();
        // The library shows its own built-in update dialog when no custom dialog is set, rather
        // than starting the download at once.
        if (customVersionDialogListener == null) {
            download(appContext);
            return;
        }
        final Dialog dialog = customVersionDialogListener.getCustomVersionDialog(context, uiData);
        View commit = findView(dialog, context, COMMIT_ID);
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(appContext);
                }
            });
        }
        View cancel = findView(dialog, context, CANCEL_ID);
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        dialog.show();
    }

    private static View findView(Dialog dialog, Context context, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download(final Context context) {
        final String url = uiData.getDownloadUrl();
        // The library's default download folder is on external storage; this stub uses the app's
        // private files folder instead.
        final File folder = new File(context.getFilesDir(), "versionCheck");
        // The library shows a downloading dialog and a notification by default; this stub
        // downloads on a background thread with neither.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File apk = downloadTo(url, folder);
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            install(context, apk);
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + url, e);
                }
            }
        }, "version-download").start();
    }

    private static File downloadTo(String url, File folder) throws IOException {
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        String name = Uri.parse(url).getLastPathSegment();
        File target = new File(folder, name == null || name.isEmpty() ? "update.apk" : name);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
        return target;
    }

    /** The install itself is the device's: this starts the installer with the downloaded file. */
    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The library hands the installer a FileProvider content URI on Android 7 and later; this
        // stub passes a plain file URI on every version.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no installer for " + apk, e);
        }
    }
}
