/*
 * Adds nothing to KeyValueStore; it is the same contract with the same key and value parameters
 * under another name.
 */
package unnamed;

public interface KeyValueStore2<K, V> extends KeyValueStore<K, V> {

}
