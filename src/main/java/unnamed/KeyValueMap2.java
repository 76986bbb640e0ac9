package unnamed;

import java.util.Map;

/**
 * Declares no members of its own; it is a Map under another name.
 */
public interface KeyValueMap2<K, V> extends Map<K, V> {
}
