// Stands in for TakePhoto's pick result (not served): the picked image.
package unnamed;

import com.jph.takephoto.model.TImage;

public class PickResult {

    private final TImage image;

    public PickResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
