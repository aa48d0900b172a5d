/*
 * Contract for keys that write their identity into a MessageDigest, with a shared UTF-8 Charset
 * constant.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
	
    Charset UTF8_CHARSET = Charset.forName("UTF-8");
    void updateDigest(@NonNull MessageDigest messageDigest);
    @Override
    boolean equals(Object o);
    @Override
    int hashCode();
}
