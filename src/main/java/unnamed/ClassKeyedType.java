package unnamed;

/**
 * Helper class for types that can be identified by a unique (usually
 * {@link Class}).
 */
public abstract class ClassKeyedType extends ValueSerializer2<Object> {
    private static final long serialVersionUID = 1L;

    public final Class<?> type;

    public ClassKeyedType(Class<?> type) {
        this.type = type;
    }

    @Override
    public final Class<?> getType() {
        return type;
    }

    @Override
    public boolean isEqualTo(ValueSerializer2<?> deser) {
        // Matches only the exact same runtime class keyed on the identical Class object. Instances
        // of a subclass never match.
        return (deser.getClass() == getClass())
                && (deser.getType() == type);
    }

    // Not usable: always fails.
    public ClassKeyedType() {
        super();
        throw null;
    }
}
