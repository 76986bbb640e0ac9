package unnamed;

/**
 * Declares no members of its own beyond those inherited from MapBase.
 */
public interface KeyValueStore<K, V> extends MapBase<K, V> {
}
