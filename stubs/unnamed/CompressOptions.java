// Stands in for TakePhoto's compress settings (not served); the stand-in picker does not compress.
package unnamed;

public class CompressOptions {

    public static class Builder {
        public void setMaxPixel(int maxPixel) {
        }

        public void setTargetPixel(int targetPixel) {
        }

        public void setSizeLimit(int sizeLimit) {
        }

        public CompressOptions build() {
            return new CompressOptions();
        }
    }
}
