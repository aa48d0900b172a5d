// Stands in for TakePhoto's picker options (not served); the stand-in picker does not crop.
package unnamed;

public class PickerOptions {

    public static class Builder {
        public void setCheckSquare(boolean checkSquare) {
        }

        public void setEnableCrop(boolean enableCrop) {
        }

        public PickerOptions build() {
            return new PickerOptions();
        }
    }
}
