/*
 * Immutable holder of one int with value equality. Two instances are equal only when both are
 * exactly IntWrapper with the same value, and the hash is the value itself.
 */
package unnamed;

import android.support.annotation.Nullable;

public final class IntWrapper {
    public static final IntWrapper ZERO = new IntWrapper(0);
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other != null && IntWrapper.class == other.getClass()) {
            IntWrapper that = (IntWrapper)other;
            return this.value == that.value;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return this.value;
    }
}
