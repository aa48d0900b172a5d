// Stands in for TakePhoto's crop options (not served); the stand-in picker does not crop.
package unnamed;

public class CropOptions {

    public static class Builder {
        public void setAspectHeight(int aspectHeight) {
        }

        public void setAspectWidth(int aspectWidth) {
        }

        public void setOutputHeight(int outputHeight) {
        }

        public void setOutputWidth(int outputWidth) {
        }

        public void setAspectX(boolean aspectX) {
        }

        public CropOptions build() {
            return new CropOptions();
        }
    }
}
