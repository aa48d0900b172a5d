/*
 * Holds the per-sample encryption parameters of a protected media buffer and mirrors them into a
 * platform MediaCodec.CryptoInfo. set stores the values and, on API 16 and later, copies them into
 * the framework object. From API 24 it also sets the encrypted and clear block pattern, and
 * getFrameworkCryptoInfo hands that object out.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Build;

public final class CryptoInfoHolder {
    public int subSampleCount;
    public int[] clearSizes;
    public int[] encryptedSizes;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;
    /**
     * Null below API 16, so every use of it sits behind the same version check.
     */
    public final MediaCodec.CryptoInfo cryptoInfo = Build.VERSION.SDK_INT >= 16 ? createCryptoInfo() : null;
    /**
     * Must stay declared after cryptoInfo: field initializers run in order, and this one wraps the
     * framework object that already exists by then.
     */
    public final PatternHolderV24 patternHolder = Build.VERSION.SDK_INT >= 24 ? new PatternHolderV24(cryptoInfo) : null;

    public void set(int subSampleCount,
                    int[] numBytesOfClearData,
                    int[] numBytesOfEncryptedData,
                    byte[] key,
                    byte[] iv,
                    int mode,
                    int encryptedBlocks,
                    int clearBlocks) {
        this.subSampleCount = subSampleCount;
        clearSizes = numBytesOfClearData;
        encryptedSizes = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        if (Build.VERSION.SDK_INT >= 16) {
            // Below API 16 only the plain fields keep the values and nothing is pushed to a
            // framework object.
            applyToCryptoInfo();
        }
    }


    @TargetApi(16)
    public final MediaCodec.CryptoInfo createCryptoInfo() {
        return new MediaCodec.CryptoInfo();
    }

    @TargetApi(24)
    public static final class PatternHolderV24 {
        public final MediaCodec.CryptoInfo info;
        public final MediaCodec.CryptoInfo.Pattern pattern;

        public PatternHolderV24(MediaCodec.CryptoInfo info) {
            this.info = info;
            // Created once. setPattern overwrites its counts instead of allocating a new pattern
            // for each sample.
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        public final void setPattern(int blocksToEncrypt, int blocksToSkip) {
            pattern.set(blocksToEncrypt, blocksToSkip);
            info.setPattern(pattern);
        }

    }

    @TargetApi(16)
    public final void applyToCryptoInfo() {
        MediaCodec.CryptoInfo cryptoInfo = this.cryptoInfo;
        cryptoInfo.numSubSamples = subSampleCount;
        // The arrays are shared by reference, not copied, so later edits to the caller's arrays
        // show up in the framework object too.
        cryptoInfo.numBytesOfClearData = clearSizes;
        cryptoInfo.numBytesOfEncryptedData = encryptedSizes;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        if (Build.VERSION.SDK_INT >= 24) {
            // encryptedBlocks becomes the number of blocks to encrypt and clearBlocks the number
            // to skip, in that order.
            patternHolder.setPattern(encryptedBlocks, clearBlocks);
        }
    }

    @TargetApi(16)
    public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        return cryptoInfo;
    }

}
