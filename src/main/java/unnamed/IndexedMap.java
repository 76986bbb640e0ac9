/*
 * Adds java.util.Map collection views on top of CallbackTimeMap's position-addressed storage,
 * where entries are reached through keyAt, valueAt, setValueAt and removeAt. The key set, values
 * and entry set are live views, created on first request and cached, so each one reads and writes
 * straight through the enclosing map's size and slots. Iterators walk positions from 0 to size −
 * 1. Removal through a view or iterator calls removeAt, and the loops adjust their index and bound
 * to make up for the shift. The bulk helpers compare the size before and after to report whether
 * anything changed.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class IndexedMap<K, V> extends CallbackTimeMap<K, V> implements Map<K, V> {
    /**
     * The cached views are null until their getter first runs; after that, later calls return the
     * same instance.
     */
    public IndexedMap<K, V>.EntrySetView entrySetView;
    public IndexedMap<K, V>.KeySetView keySetView;
    public IndexedMap<K, V>.ValuesView valuesView;

    public final Set<Map.Entry<K, V>> entrySet() {
        EntrySetView view = this.entrySetView;
        if (view == null) {
            view = new EntrySetView();
            this.entrySetView = view;
        }
        return view;
    }

    public final Set<K> keySet() {
        KeySetView view = this.keySetView;
        if (view == null) {
            view = new KeySetView();
            this.keySetView = view;
        }
        return view;
    }

    /**
     * Checks each element with the superclass containsKey and stops at the first miss; an empty
     * collection yields true.
     */
    public final boolean containsAllKeys(Collection<?> collection) {
        Iterator<?> iterator = collection.iterator();
        while (iterator.hasNext())
            if (!super.containsKey(iterator.next()))
                return false;
        return true;
    }

    /**
     * Removal is detected by comparing sizes, so keys that are absent from the map, or repeated in
     * the collection, add no change.
     */
    public final boolean removeAllKeys(Collection<?> collection) {
        int oldSize = this.size;

        for (Object key : collection)
            super.remove(key);

        return oldSize != this.size;
    }

    public final boolean retainAllKeys(Collection<?> collection) {
        int oldSize = this.size;

        // Walks from the last index down so that removeAt, which shifts later slots, never moves a
        // key not yet visited. For example, keys [a, b, c] with collection {b} remove c at 2, keep
        // b at 1 and remove a at 0, which leaves size 1 and returns true.
        for(int index = oldSize - 1; index >= 0; --index)
            if (!collection.contains(this.keyAt(index)))
                this.removeAt(index);

        return oldSize != this.size;
    }

    public IndexedMap(int capacity) {
        super(capacity);
    }

    public IndexedMap() {
    }

    public final void putAll(Map<? extends K, ? extends V> map) {
        int oldSize = this.size;
        // Grows storage once, to the sum of both sizes, before inserting. Keys already present are
        // overwritten by put, so the final size can end below that sum.
        this.ensureCapacity(map.size() + oldSize);
        Iterator<? extends Map.Entry<? extends K, ? extends V>> iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry<? extends K, ? extends V> entry = iterator.next();
            this.put(entry.getKey(), entry.getValue());
        }

    }

    public final Collection<V> values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView();
            this.valuesView = view;
        }
        return view;
    }

    /**
     * Starts from zero capacity and copies the other map's contents when one is given; a null
     * argument leaves an empty map.
     */
    public IndexedMap(IndexedMap other) {
        super(0);
        if (other != null)
            this.copyFrom(other);

    }

    /**
     * A live collection of the map's values in index order. add and addAll throw
     * UnsupportedOperationException, while clear and the remove methods act on the map itself.
     */
    public final class ValuesView implements Collection<V> {
        public final boolean add(V value) {
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        public final void clear() {
            IndexedMap.this.clear();
        }

        public final boolean contains(Object value) {
            return IndexedMap.this.indexOfValue(value) >= 0;
        }

        public final boolean containsAll(Collection<?> collection) {
            Iterator<?> iterator = collection.iterator();
            while(iterator.hasNext())
                if (!this.contains(iterator.next()))
                    return false;
            return true;
        }

        public final boolean isEmpty() {
            return IndexedMap.this.isEmpty();
        }

        public final Iterator<V> iterator() {
            return new IndexedMap.ValueIterator();
        }

        public final boolean remove(Object value) {
            // Only the slot that indexOfValue reports is removed; other keys holding an equal
            // value keep their entries.
            int index = IndexedMap.this.indexOfValue(value);
            boolean removed;
            if (index >= 0) {
                IndexedMap.this.removeAt(index);
                removed = true;
            } else {
                removed = false;
            }

            return removed;
        }

        public final boolean removeAll(Collection<?> collection) {
            int count = IndexedMap.this.size;
            boolean changed = false;
            int index = 0;

            // After removeAt shifts later values down, index steps back and count drops, so the
            // shifted value is checked next. For example, values [x, y, y, z] with {y} remove both
            // y slots and finish with count 2.
            while(index < count) {
                if (collection.contains(IndexedMap.this.valueAt(index))) {
                    IndexedMap.this.removeAt(index);
                    --index;
                    --count;
                    changed = true;
                }
                ++index;
            }

            return changed;
        }

        public final boolean retainAll(Collection<?> collection) {
            int count = IndexedMap.this.size;
            boolean changed = false;
            int index = 0;

            while(index < count) {
                // Uses the same index compensation as removeAll, with the test inverted so that
                // values the collection lacks are dropped.
                if (!collection.contains(IndexedMap.this.valueAt(index))) {
                    IndexedMap.this.removeAt(index);
                    --index;
                    --count;
                    changed = true;
                }
                ++index;
            }

            return changed;
        }

        public final int size() {
            return IndexedMap.this.size;
        }

        public final <T> T[] toArray(T[] array) {
            int count = IndexedMap.this.size;
            // An array that is too short is replaced by one from ArrayCopyUtils.newArray for count
            // elements. A longer array gets null just after the last value, as the
            // Collection.toArray contract describes.
            if (array.length < count)
                array = (T[])ArrayCopyUtils.newArray(count, array);

            for(int index = 0; index < count; ++index)
                array[index] = (T)IndexedMap.this.valueAt(index);

            if (array.length > count)
                array[count] = null;

            return array;
        }

        public final Object[] toArray() {
            int count = IndexedMap.this.size;
            Object[] result = new Object[count];

            for(int index = 0; index < count; ++index)
                result[index] = IndexedMap.this.valueAt(index);

            return result;
        }
    }

    /**
     * Supplies value lookup and removal by position to IndexBasedIterator, which receives the
     * map's size when the iterator is created.
     */
    public final class ValueIterator extends IndexBasedIterator<V> {
        public ValueIterator() {
            super(IndexedMap.this.size);
        }

        public final V elementAt(int index) {
            return IndexedMap.this.valueAt(index);
        }

        public final void removeAt(int index) {
            IndexedMap.this.removeAt(index);
        }
    }

    /**
     * Only size and iterator are written here; the remaining Set operations come from AbstractSet
     * and its superclasses, which work through this iterator.
     */
    public final class EntrySetView extends AbstractSet<Map.Entry<K, V>> {

        public final int size() {
            return IndexedMap.this.size;
        }

        public final Iterator<Map.Entry<K, V>> iterator() {
            return new IndexedMap.EntryIterator();
        }
    }

    /**
     * A live set of the keys. add and addAll throw, while clear, remove, removeAll and retainAll
     * change the enclosing map.
     */
    public final class KeySetView implements Set<K> {
        public final boolean add(K key) {
            throw new UnsupportedOperationException();
        }

        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        public final void clear() {
            IndexedMap.this.clear();
        }

        public final boolean contains(Object key) {
            return IndexedMap.this.containsKey(key);
        }

        public final boolean containsAll(Collection<?> collection) {
            return IndexedMap.this.containsAllKeys(collection);
        }

        /**
         * The sets are equal when the other set has the same size and every one of its elements is
         * a key here. A ClassCastException or NullPointerException raised during the comparison is
         * treated as not equal.
         */
        public final boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof Set))
                return false;
            Set set = (Set)other;

            try {
                if (IndexedMap.this.size == set.size() && IndexedMap.this.containsAllKeys(set)) {
                        return true;
                    }
            } catch (ClassCastException e) {

            } catch (NullPointerException e) {

            }

            return false;
        }

        public final int hashCode() {
            // Sums the key hash codes, with null counting as 0, which is the rule Set.hashCode
            // requires, so an equal set of another class hashes the same.
            int index = IndexedMap.this.size - 1;
            int result;
            Object key;
            for (result = 0; index >= 0; --index) {
                key = IndexedMap.this.keyAt(index);
                result += key != null ? key.hashCode() : 0;
            }

            return result;
        }

        public final boolean isEmpty() {
            return IndexedMap.this.isEmpty();
        }

        public final Iterator<K> iterator() {
            return new IndexedMap.KeyIterator();
        }

        public final boolean remove(Object key) {
            // A negative index from indexOfKey means the key is absent, and the map is left
            // untouched.
            int index = IndexedMap.this.indexOfKey(key);
            boolean removed;
            if (index >= 0) {
                IndexedMap.this.removeAt(index);
                removed = true;
            } else {
                removed = false;
            }

            return removed;
        }

        public final boolean removeAll(Collection<?> collection) {
            return IndexedMap.this.removeAllKeys(collection);
        }

        public final boolean retainAll(Collection<?> collection) {
            return IndexedMap.this.retainAllKeys(collection);
        }

        public final int size() {
            return IndexedMap.this.size;
        }

        public final <T> T[] toArray(T[] array) {
            int count = IndexedMap.this.size;
            if (array.length < count)
                array = (T[])ArrayCopyUtils.newArray(count, array);

            for(int index = 0; index < count; ++index)
                array[index] = (T)IndexedMap.this.keyAt(index);

            if (array.length > count)
                array[count] = null;

            return array;
        }

        public final Object[] toArray() {
            int count = IndexedMap.this.size;
            Object[] result = new Object[count];

            for(int index = 0; index < count; ++index)
                result[index] = IndexedMap.this.keyAt(index);

            return result;
        }
    }

    /**
     * Supplies key lookup and removal by position to IndexBasedIterator, sized from the map when
     * the iterator is created.
     */
    public final class KeyIterator extends IndexBasedIterator<K> {
        public KeyIterator() {
            super(IndexedMap.this.size);
        }

        public final K elementAt(int index) {
            return IndexedMap.this.keyAt(index);
        }

        public final void removeAt(int index) {
            IndexedMap.this.removeAt(index);
        }
    }

    /**
     * The iterator is also the entry it returns: next hands back this object, so an entry read
     * after a later next call shows the new position's key and value. Entries therefore cannot be
     * kept after the iterator moves on.
     */
    public final class EntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {
        /**
         * True only between a next call and a remove; the getters, setValue, hashCode and equals
         * check it before touching the map.
         */
        public boolean hasEntry;
        /**
         * The index of the last element to visit; remove lowers it so the bound tracks the
         * shrinking map.
         */
        public int lastIndex;
        /**
         * The position of the current entry, which starts at -1 before the first next.
         */
        public int index;

        public V getValue() {
            if (this.hasEntry) {
                return (V) IndexedMap.this.valueAt(this.index);
            }
            // Reached when no entry is current, either before the first next or after a remove.
            StateChecks.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        public V setValue(V value) {
            if (this.hasEntry) {
                // Writes into the current slot through setValueAt and returns whatever that call
                // returns.
                return IndexedMap.this.setValueAt(this.index, value);
            }
            StateChecks.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        public boolean hasNext() {
            // With size 2, lastIndex is 1: next moves index from -1 to 0 and then to 1, after
            // which hasNext is false.
            return this.index < this.lastIndex;
        }

        public Map.Entry<K, V> next() {
            if (this.hasNext()) {
                ++this.index;
                this.hasEntry = true;
                return this;
            }

            Assertions.throwNoSuchElement();
            return null;
        }

        public void remove() {
            if (this.hasEntry) {
                // Stepping index and lastIndex back by one makes the next call land on the element
                // that shifted into the removed slot. A second remove without a next in between is
                // rejected, because hasEntry has been cleared.
                IndexedMap.this.removeAt(this.index);
                --this.index;
                --this.lastIndex;
                this.hasEntry = false;
                return;
            }
            Unreachable.throwIllegalState();
        }

        public String toString() {
            // Calls both getters, so it fails the same way they do when no entry is current.
            return this.getKey() + "=" + this.getValue();
        }

        public K getKey() {
            if (this.hasEntry) {
                return (K) IndexedMap.this.keyAt(this.index);
            }
            StateChecks.fail("This container does not support retaining Map.Entry objects");
            return null;
        }

        public int hashCode() {
            if (this.hasEntry) {
                Object key = IndexedMap.this.keyAt(this.index);
                Object value = IndexedMap.this.valueAt(this.index);
                // XORs the key and value hashes, with null counting as 0. This matches the
                // Map.Entry hashCode contract, so the entry hashes like any other entry with the
                // same pair.
                return (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
            }
            StateChecks.fail("This container does not support retaining Map.Entry objects");
            return 0;
        }

        public boolean equals(Object other) {
            if (this.hasEntry) {

                if (other instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry)other;
                    // Compares key and value with the current slot through
                    // CommonUtilsKt.nullSafeEquals; an object that is not a Map.Entry compares
                    // unequal.
                    if (CommonUtilsKt.nullSafeEquals(entry.getKey(), IndexedMap.this.keyAt(this.index)) && CommonUtilsKt.nullSafeEquals(entry.getValue(), IndexedMap.this.valueAt(this.index))) {
                        return true;
                    }
                }

                return false;
            }
            StateChecks.fail("This container does not support retaining Map.Entry objects");
            return false;
        }

        public EntryIterator() {
            // The bounds are fixed from the size at creation. Removals through this iterator
            // adjust them, but other changes to the map do not.
            this.lastIndex = IndexedMap.this.size - 1;
            this.index = -1;
        }
    }
}
