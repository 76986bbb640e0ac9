/*
 * Holds DaoBase items in a growable array. append adds at the end, and get, itemAt, iteration and
 * toArray read the first size slots of the backing array. The array grows by four slots at a time.
 * The iterator reads the outer list's fields live instead of a copy, so items appended during
 * iteration are still visited. Removal, replacement and insertion through its iterators are
 * rejected.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ElementArray<T extends DaoBase> extends AbstractList<T> implements ItemList<T>
{
    /**
     * Shared empty list over a zero-length array. On it the first append finds size 0 equal to
     * length 0 and allocates 0 + 4 = 4 slots.
     */
    public static final ElementArray<?> EMPTY        = new ElementArray<DaoBase>(new DaoBase[0], 0);
    /**
     * One stateless iterator is returned for every empty list, so a single instance can serve all
     * callers.
     */
    public static final ListIterator<?> EMPTY_ITERATOR = new ListIterator<Object>()
    {
        @Override public final boolean hasNext() { return false; }
        @Override public final boolean hasPrevious() { return false; }
        @Override public final int nextIndex() { return 0; }
        @Override public final int previousIndex() { return -1; }
        @Override public final Object next() { throw new NoSuchElementException(); }
        @Override public final Object previous() { throw new NoSuchElementException(); }
        @Override public final void remove() { throw new UnsupportedOperationException(); }
        @Override public final void set(final Object value) { throw new UnsupportedOperationException(); }
        @Override public final void add(final Object value) { throw new UnsupportedOperationException(); }
    };

    /**
     * Slots from size onward are unused. The two-argument constructor takes the given array as is,
     * so the caller must keep size no greater than its length.
     */
    public DaoBase[] elements;
    public int size;

    public ElementArray()
    {
        this.elements = new DaoBase[4];
        this.size = 0;
    }

    public ElementArray(final DaoBase[] elements, final int size)
    {
        this.elements = elements;
        this.size = size;
    }

    public final void append(final T item)
    {
        if (this.size == this.elements.length)
        {
            // Growth adds four slots instead of doubling: from 4 the lengths go 8, 12, 16, and
            // each growth copies every current item.
            final DaoBase[] grown = new DaoBase[this.size + 4];
            System.arraycopy(this.elements, 0, grown, 0, this.size);
            this.elements = grown;
        }
        this.elements[this.size++] = item;
    }

    @SuppressWarnings("unchecked")
    public final T itemAt(final int index)
    {
        // Unlike get, an out-of-range index yields null instead of an error, so a null result can
        // mean either a missing slot or a stored null.
        if (index < 0 || index >= this.size)
        {
            return null;
        }
        return (T) this.elements[index];
    }

    public final boolean contains(final Object target)
    {
        // The scan runs from the last item back to the first. A null target matches a null slot by
        // identity, and any other target matches through its own equals.
        final int count = this.size;
        if (target == null)
        {
            for (int i = count - 1; i >= 0; i--)
            {
                if (this.elements[i] == null)
                {
                    return true;
                }
            }
            return false;
        }

        for (int i = count - 1; i >= 0; i--)
        {
            if (target.equals(this.elements[i]))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final T get(final int index)
    {
        if (index >= 0 && index < this.size)
        {
            return (T) this.elements[index];
        }
        // An out-of-range index is passed to TypedFactory2.throwIndexOutOfBounds with a message
        // built from "Index: " and the index. The null return is reached only if that call
        // returns.
        TypedFactory2.throwIndexOutOfBounds(ResultHandlerFactory.appendInt(index, "Index: "));
        return null;
    }

    public final int getLength()
    {
        return this.size;
    }

    public final Object[] toArray()
    {
        // Returns a new array of exactly size entries (length 0 for an empty list), so callers may
        // change it without touching the list.
        final Object[] snapshot = new Object[this.size];
        if (this.size > 0)
        {
            System.arraycopy(this.elements, 0, snapshot, 0, this.size);
        }
        return snapshot;
    }

    @SuppressWarnings("unchecked")
    public final <E> E[] toArray(final E[] seed)
    {
        E[] result = seed;
        // A seed that is too small is replaced by a new array of the seed's component type. A seed
        // that is large enough is filled in place and returned.
        if (seed.length < this.size)
        {
            result = (E[]) Array.newInstance(seed.getClass().getComponentType(), this.size);
        }
        if (this.size > 0)
        {
            System.arraycopy(this.elements, 0, result, 0, this.size);
        }
        // The slot right after the last item is set to null so callers can find the end. For
        // example, size 2 copied into a seed of length 5 nulls index 2 only.
        if (result.length > this.size)
        {
            result[this.size] = null;
        }
        return result;
    }

    @Override
    public final Iterator<T> iterator()
    {
        // Empty lists return the shared iterator instead of allocating one.
        if (this.size == 0)
        {
            return (Iterator<T>) EMPTY_ITERATOR;
        }
        return new ElementIterator(0);
    }

    @Override
    public final ListIterator<T> listIterator()
    {
        if (this.size == 0)
        {
            return (ListIterator<T>) EMPTY_ITERATOR;
        }
        return new ElementIterator(0);
    }

    @Override
    public final ListIterator<T> listIterator(final int position)
    {
        // Accepts only positions 0 to size; any other position goes to the index error.
        if (position >= 0 && position <= this.size)
        {
            // On an empty list only position 0 passes the range check, and it gets the shared
            // empty iterator.
            if (this.size == 0)
            {
                return (ListIterator<T>) EMPTY_ITERATOR;
            }
            return new ElementIterator(position);
        }
        TypedFactory2.throwIndexOutOfBounds(ResultHandlerFactory.appendInt(position, "Index: "));
        return null;
    }

    @Override
    public final int size()
    {
        return this.size;
    }

    public final class ElementIterator implements ListIterator<T>
    {
        /**
         * The cursor sits between items. next reads elements[index] and then advances, while
         * previous steps back and then reads, so next followed by previous returns the same item.
         */
        public int index;

        public ElementIterator(final int startIndex)
        {
            this.index = startIndex;
        }

        @Override
        public final boolean hasNext()
        {
            return this.index < ElementArray.this.size;
        }

        @Override
        public final T next()
        {
            // Compares against the outer list's current size, so items appended after this
            // iterator was made are still reached.
            if (this.index < ElementArray.this.size)
            {
                final DaoBase item = ElementArray.this.elements[this.index];
                this.index++;
                return (T) item;
            }
            // Past the end, RecordFactory8.throwNoSuchElement is called. The null return is
            // reached only if that call returns.
            RecordFactory8.throwNoSuchElement();
            return null;
        }

        @Override
        public final boolean hasPrevious()
        {
            return this.index > 0;
        }

        @Override
        public final T previous()
        {
            if (this.index > 0)
            {
                final DaoBase item = ElementArray.this.elements[--this.index];
                return (T) item;
            }
            RecordFactory8.throwNoSuchElement();
            return null;
        }

        @Override
        public final int nextIndex()
        {
            return this.index;
        }

        @Override
        public final int previousIndex()
        {
            return this.index - 1;
        }

        @Override
        public final void remove()
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void set(final T value)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void add(final T value)
        {
            throw new UnsupportedOperationException();
        }
    }
}
