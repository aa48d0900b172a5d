package unnamed;

import android.support.annotation.Nullable;
import android.support.v4.util.Preconditions;

/**
 * Defines a range around a seek position from which frames can be considered acceptable seek
 * points. Defines the maximum permitted duration between the seek position and the time of the
 * acceptable frames both before, and after the seek position.
 */
public final class SeekTolerance {

    /**
     * No tolerance (i.e. exact). Equivalent to {@link #SeekTolerance(long, long) SeekTolerance(0, 0)}.
     */
    public static final SeekTolerance ZERO = new SeekTolerance(0, 0);

    /**
     * Default.
     */
    public static final SeekTolerance DEFAULT;

    static {
        new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);
        new SeekTolerance(Long.MAX_VALUE, 0);
        new SeekTolerance(0, Long.MAX_VALUE);
        DEFAULT = ZERO;
    }

    /**
     * The maximum time that acceptable frames may precede the seek position. Must be non-negative.
     */
    public final long toleranceBeforeUs;
    /**
     * The maximum time that acceptable frames may follow the seek position. Must be non-negative.
     */
    public final long toleranceAfterUs;

    /**
     * @param toleranceBeforeUs The maximum time that acceptable frames may precede the seek position.
     *                          Must be non-negative.
     * @param toleranceAfterUs The maximum time that acceptable frames may follow the seek position.
     *     Must be non-negative.
     */
    public SeekTolerance(long toleranceBeforeUs, long toleranceAfterUs) {
        Preconditions.checkArgument(toleranceBeforeUs >= 0);
        Preconditions.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SeekTolerance.class != obj.getClass()) {
            return false;
        }
        SeekTolerance other = (SeekTolerance) obj;
        return toleranceBeforeUs == other.toleranceBeforeUs
            && toleranceAfterUs == other.toleranceAfterUs;
    }

    @Override
    public int hashCode() {
        int result = (int) toleranceBeforeUs;
        result = 31 * result + (int) toleranceAfterUs;
        return result;
    }
}
