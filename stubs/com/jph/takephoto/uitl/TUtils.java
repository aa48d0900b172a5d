// Stands in for TakePhoto's TUtils (not served): turns picked file uris into TImages.
package com.jph.takephoto.uitl;

import android.net.Uri;

import com.jph.takephoto.model.TImage;

import java.util.ArrayList;

public class TUtils {
    public static ArrayList<TImage> getTImagesWithUris(ArrayList<Uri> uris, TImage.FromType fromType) {
        ArrayList<TImage> images = new ArrayList<>();
        for (Uri uri : uris) {
            images.add(TImage.of(uri.getPath(), fromType));
        }
        return images;
    }
}
