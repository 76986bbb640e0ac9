/*
 * ImmutableHashSet is a fixed set that keeps its elements twice: in order in elements, and in an
 * open-addressed hash table used for lookups. Iteration, copying and the internal-array accessors
 * all read the ordered array up to count. contains probes the table only. The hash code is stored,
 * not computed. The builder must supply both arrays consistently, with a mask that keeps slots
 * inside the table.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableHashSet<E> extends BaseImmutableSet<E> {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * The shared empty set has a zero-length table, so contains returns false before hashing.
     */
    public static final ImmutableHashSet<Object> EMPTY_SET = new ImmutableHashSet<>(EMPTY_ARRAY, 0, EMPTY_ARRAY, 0, 0);
    public final transient Object[] elements;
    public final transient int hashCodeValue;
    public final transient int mask;
    /**
     * A null slot marks the end of a probe chain. The table must always keep at least one null, or
     * looking up a missing element never ends.
     */
    public final transient Object[] table;
    public final transient int count;

    public ImmutableHashSet(Object[] elements, int hashCodeValue, Object[] table, int mask, int count) {
        this.elements = elements;
        this.hashCodeValue = hashCodeValue;
        this.table = table;
        this.mask = mask;
        this.count = count;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            Object[] table = this.table;
            if (table.length != 0) {
                // The multiply, rotate and multiply steps spread similar hash codes across the
                // table before masking picks a slot.
                int hash = (int) (Integer.rotateLeft(obj.hashCode() * (-862048943), 15) * 461845907);
                // Linear probing through the hash table
                while (true) {
                    int slot = hash & this.mask;
                    Object candidate = table[slot];
                    if (candidate == null) {
                        return false;
                    }
                    if (candidate.equals(obj)) {
                        return true;
                    }
                    // The next probe is the following slot, and the mask wraps it back to 0 past
                    // the table's end.
                    hash = slot + 1;
                }
            }
        }
        return false;
    }

    @Override
    public final void copyInto(Object[] target) {
        // The target must hold at least count elements. Slots past count are left unchanged.
        System.arraycopy(this.elements, 0, target, 0, this.count);
    }

    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        return this.hashCodeValue;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable, java.util.Set
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ReadOnlyIterator<E> listIterator() {
        // The list view over the elements is built on first use and cached in the inherited field,
        // so later iterators reuse it.
        BaseImmutableList list = this.cachedList;
        if (list == null) {
            Object[] elements = this.elements;
            list = BaseImmutableList.fromArray(this.count, elements);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.count;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return this.count;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
