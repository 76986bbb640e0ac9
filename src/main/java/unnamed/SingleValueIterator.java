package unnamed;

/**
 * Iterator that yields a single value exactly once.
 */
public final class SingleValueIterator<T> extends ReadOnlyIterator<T> {
    // public final fields
    public final T value;


    // public fields
    public boolean consumed;


    // constructors
    public SingleValueIterator(T value) {
        super();
        this.value = value;
    }
    // public methods
    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final T next() {
        // The value is handed out once, even if it is null.
        if (!consumed) {
            consumed = true;
            return value;
        }
        // Once the value is consumed, every further call goes here before the null return.
        RecordFactory8.throwNoSuchElement();
        return null;
    }
}
