/*
 * An IOException subtype whose four constructors pass message and cause straight to IOException,
 * so callers can catch it separately.
 */
package unnamed;

import java.io.IOException;

public class ReaderIoException extends IOException {

  public ReaderIoException() {
    super();
  }

  public ReaderIoException(String detailMessage) {
    super(detailMessage);
  }

  public ReaderIoException(Throwable throwable) {
    super(throwable);
  }

  public ReaderIoException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }
}
