/*
 * Read-only list over the first length slots of an array. get checks the index against length and
 * rejects a null slot. internalArray, internalArrayStart and internalArrayEnd expose the used
 * range [0, length) of the backing array to ImmutableListBase.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList<E>
        extends ImmutableListBase<E> {
    /**
     * Shared empty list: a zero-length array with length 0, so any get fails the index check.
     */
    public static final ImmutableObjectList<Object> EMPTY = new ImmutableObjectList<Object>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableObjectList(Object[] elements, int length) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final void copyIntoArray(Object[] destination) {
        // Copies only the used prefix; destination must hold at least length slots, or arraycopy
        // throws IndexOutOfBoundsException.
        System.arraycopy(this.elements, 0, destination, 0, this.length);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final E get(int index) {
        SecureUtils.checkElementIndex(index, this.length);
        Object object = this.elements[index];
        Objects.requireNonNull(object);
        return (E) object;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
