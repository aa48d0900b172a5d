/*
 * Copies a list of picked URIs into temporary files and tracks the upload outcome of each one. The
 * constructor creates one temp file per URI, keeps their file URIs in the same order, and builds
 * the TImage list from them. onFileComplete is then called once per finished file to record its
 * result and report where that file sits in the batch.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.jph.takephoto.model.TException;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.uitl.TImageFiles;
import com.jph.takephoto.uitl.TUtils;

public class UriUploadBatch {
    public ArrayList<Uri> originalUris;
    public ArrayList<Uri> fileUris;
    public ArrayList<TImage> uploaders;
    public boolean failed;

    /**
     * File URIs are built in the same order as the original URIs, and uploaders are looked up by
     * that same index. A TException from any URI aborts the whole batch.
     */
    public UriUploadBatch(ArrayList<Uri> originalUris, Activity context, TImage.FromType callback) throws TException {
        this.originalUris = originalUris;
        ArrayList<Uri> fUris = new ArrayList<>();
        for (Uri uri : originalUris) {
            File file = TImageFiles.getTempFile(context, uri);
            fUris.add(Uri.fromFile(file));
        }
        this.fileUris = fUris;
        this.uploaders = TUtils.getTImagesWithUris(fUris, callback);
    }

    public static UriUploadBatch create(ArrayList<Uri> originalUris, Activity context, TImage.FromType callback) throws TException {
        return new UriUploadBatch(originalUris, context, callback);
    }

    public ArrayList<Uri> getOriginalUris() {
        return originalUris;
    }

    public ArrayList<TImage> getUploaders() {
        return uploaders;
    }

    public ArrayList<Uri> getFileUris() {
        return fileUris;
    }

    /**
     * The returned map holds the file's position under "index" and whether it is the final
     * position under "isLast"; for three files, completing the third gives index 2 and isLast
     * true, even if earlier files have not completed.
     */
    public Map onFileComplete(Uri fileUri, boolean success) {
        if (!success) {
            // A single failed file marks the whole batch as failed, and no later call clears the
            // flag.
            failed = true;
        }
        // A URI not in the batch gives index -1, and the get call below then throws.
        int index = fileUris.indexOf(fileUri);
        TImage uploader = uploaders.get(index);
        uploader.setCropped(success);
        Map<String, Object> map = new HashMap<>();
        map.put("index",index);
        map.put("isLast",index == (fileUris.size() - 1));
        return map;
    }
}
