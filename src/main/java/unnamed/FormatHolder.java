package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Holds a {@link Format} object.
 */
public final class FormatHolder {

  /**
   * Public and non-final, so any holder can replace it; it is null until set.
   */
  public Format format;

}
