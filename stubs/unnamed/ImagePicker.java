// Stands in for TakePhoto's picker (not served): pick an image from the album or take one with the
// camera, written to the given file; cropping and compressing are not done by the stand-in.
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public interface ImagePicker {

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void pickFromAlbumWithCrop(Uri outUri, CropOptions options);

    void captureWithCrop(Uri outUri, CropOptions options);

    void setPickerOptions(PickerOptions options);

    void setPickOptions(PickOptions options, boolean originalResult);

    /** What the screen hears of a pick. */
    interface Callback {
        void onPickResult(PickResult result);

        void onPickFailed(PickResult result, String message);

        void onCancel();
    }
}
