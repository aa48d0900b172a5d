// Stands in for TakePhoto's compress options (not served); the stand-in picker does not compress.
package unnamed;

public class PickOptions {

    public static PickOptions of(CompressOptions options) {
        return new PickOptions();
    }

    public void setAspectX(boolean aspectX) {
    }

    public static class Builder {
        public void setSizeLimit(int sizeLimit) {
        }

        public void setMaxPixel(int maxPixel) {
        }

        public void setAspectX(boolean aspectX) {
        }

        public PickOptions build() {
            return new PickOptions();
        }
    }
}
