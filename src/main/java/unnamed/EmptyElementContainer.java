/*
 * Null-object definition cache: lookups find nothing, stores are discarded, and every getArray
 * call returns the same shared zero-length array whatever the name.
 */
package unnamed;

public final class EmptyElementContainer extends ValidatingSchema implements DefinitionCache {
    /**
     * One instance can be shared because a zero-length array has no slots to change.
     */
    public static final Attribute3[] EMPTY = new Attribute3[0];

    @Override
    public final DefinitionCache asSelf() {
        return this;
    }

    @Override
    public final Attribute3[] getArray(String name) {
        return EMPTY;
    }

    @Override
    public final void putItems(String name, Attribute3[] items) {
    }

    @Override
    public final Attribute3 findItem(AttributeName attributeName) {
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }
}
