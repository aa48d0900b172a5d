/*
 * A Map under another name that adds no methods of its own.
 */
package unnamed;

import java.util.Map;

public interface KeyValueMap<K, V> extends Map<K, V> {
}
