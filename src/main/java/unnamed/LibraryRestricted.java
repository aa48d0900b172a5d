/*
 * A memberless marker interface whose use is limited by RestrictTo to its own library group.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface LibraryRestricted {
}
