// Stands in for TakePhoto's TImageFiles (not served): where a cropped copy of a picked image is written.
package com.jph.takephoto.uitl;

import android.app.Activity;
import android.net.Uri;

import com.jph.takephoto.model.TException;

import java.io.File;

public class TImageFiles {
    /** A file in the app's cache folder, named after the image, for its cropped copy. */
    public static File getTempFile(Activity context, Uri photoUri) throws TException {
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "takephoto");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new TException("cannot create " + dir);
        }
        String name = photoUri.getLastPathSegment();
        if (name == null || name.isEmpty()) {
            throw new TException("no file name in " + photoUri);
        }
        return new File(dir, "crop_" + System.currentTimeMillis() + "_" + new File(name).getName());
    }
}
