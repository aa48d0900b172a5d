// Stands in for TakePhoto's picker implementation (not served): the album and the camera are other
// apps, asked through startActivityForResult; their image ends up in the file the screen names.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.jph.takephoto.model.TImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Remembers the output Uri of the last request, also across a saved and restored state, and on the
 * matching result copies an album pick into that file or takes the camera's file as written, then
 * reports a PickResult whose image and compress path are both that file; other request codes are
 * left alone.
 */
public class PickerConfig implements ImagePicker {

    static final int REQUEST_ALBUM = 1001;
    static final int REQUEST_CAMERA = 1002;
    private static final String KEY_OUT = "picker_out_uri";

    private final Fragment fragment;
    private final ImagePicker.Callback callback;
    private Uri outUri;

    public PickerConfig(Fragment fragment, ImagePicker.Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) outUri = savedInstanceState.getParcelable(KEY_OUT);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT, outUri);
    }

    @Override
    public void pickFromAlbumWithCrop(Uri outUri, CropOptions options) {
        this.outUri = outUri;
        fragment.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_ALBUM);
    }

    @Override
    public void captureWithCrop(Uri outUri, CropOptions options) {
        this.outUri = outUri;
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outUri), REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_ALBUM && requestCode != REQUEST_CAMERA) return;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return;
        }
        TImage image = TImage.of(outUri.getPath(),
                requestCode == REQUEST_CAMERA ? TImage.FromType.CAMERA : TImage.FromType.OTHER);
        try {
            if (requestCode == REQUEST_ALBUM) copy(data.getData(), new File(outUri.getPath()));
        } catch (Exception e) {
            callback.onPickFailed(new PickResult(image), e.toString());
            return;
        }
        image.setCompressPath(outUri.getPath());
        callback.onPickResult(new PickResult(image));
    }

    private void copy(Uri from, File to) throws Exception {
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(from);
             OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    @Override
    public void setPickerOptions(PickerOptions options) {
    }

    @Override
    public void setPickOptions(PickOptions options, boolean originalResult) {
    }
}
