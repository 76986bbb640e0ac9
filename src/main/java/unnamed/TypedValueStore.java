package unnamed;

/**
 * Contract for a store of values keyed by ValueTypeInfo.Key: resolve reads, setValue writes,
 * getState exposes its StoreState and matches compares it with another store.
 */
public interface TypedValueStore {
    StoreState getState();

    Object resolve(ValueTypeInfo.Key key);

    boolean matches(TypedValueStore other);

    void setValue(ValueTypeInfo.Key key, Object value);
}
