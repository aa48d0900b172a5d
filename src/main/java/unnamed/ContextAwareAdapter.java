package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

public abstract class ContextAwareAdapter implements AudioListener {

  /**
   * Empty default, so subclasses need not implement onAttach themselves.
   */
  @Override
  public void onAttach(@NonNull Context context, @NonNull GlideRequests glide, @NonNull ResponseCallback callback) {
  }
}
