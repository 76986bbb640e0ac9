/*
 * Builds a read-only List of TypeDescriptor2 entries from an array. It adds a default descriptor
 * when none is present, then every descriptor reachable through references, with no entry repeated
 * by identity. The constructor also builds a name lookup and trims each descriptor's key array to
 * keyCount before passing the keys to a MethodInheritanceIndex. It then gathers every descriptor's
 * entries into one ElementArray and maps each key to its inherited keys. get, toArray and ListItr
 * read only the first size slots of items, and every mutator on the iterator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Vector;

public final class ImmutableNamedList extends AbstractList implements ReadableList, ObjectList {
    public final String[] names;
    public final TypeDescriptor2[] items;
    public final SmallMap lookup;
    public final int size;
    public final Slot[] slots;
    public final Slot[][] slotTable;

    public ImmutableNamedList(TypeDescriptor2[] descriptors) {
        int count = descriptors.length;
        int countWithDefault = count + 1;
        // Capacity leaves room for the default entry and is at least 5; for 2 descriptors it is
        // max(3, 5) = 5.
        int capacity = Math.max(countWithDefault, 5);
        String[] names = new String[capacity];
        TypeDescriptor2[] items = new TypeDescriptor2[capacity];
        boolean hasDefault = false;
        for (int i = 0; i < count; i++) {
            TypeDescriptor2 descriptor = descriptors[i];
            String name = names[i] = descriptor.name;
            items[i] = descriptor;
            // This is a reference comparison, so only the very String instance held in
            // DEFAULT_NAME counts.
            if (name == Names.DEFAULT_NAME) {
                hasDefault = true;
            }
        }
        if (!hasDefault) {
            // Appended at index count, which the +1 in the capacity guarantees is free.
            names[count] = Names.DEFAULT_NAME;
            items[count] = TypeDescriptor2.DEFAULT;
            count = countWithDefault;
        }
        // Append every referenced descriptor that is not listed yet, growing the arrays as needed
        for (int i = 0; i < count; i++) {
            // The outer loop's bound, count, grows as references are appended, so appended
            // descriptors get their own references scanned; the loop ends once it passes the last
            // entry.
            Vector references = items[i].references;
            int j;
            if (references == null) {
                j = -1;
            } else {
                // References are walked from the last element down to the first; a null vector
                // skips the inner loop.
                j = references.size() - 1;
            }
            for (; j >= 0; j--) {
                TypeDescriptor2 reference = (TypeDescriptor2) references.elementAt(j);
                int k;
                // Linear identity search over the entries so far; ending with k == count means the
                // reference is new.
                for (k = 0; k < count && reference != items[k]; k++) {}
                if (k == count) {
                    // The arrays are full, so both double. With 5 filled of 5 they grow to 10,
                    // copying only the filled slots.
                    if (count == items.length) {
                        int grown = count * 2;
                        String[] grownNames = new String[grown];
                        System.arraycopy(names, 0, grownNames, 0, count);
                        TypeDescriptor2[] grownItems = new TypeDescriptor2[grown];
                        System.arraycopy(items, 0, grownItems, 0, count);
                        items = grownItems;
                        names = grownNames;
                    }
                    names[count] = reference.name;
                    items[count] = reference;
                    count++;
                }
            }
        }
        this.names = names;
        this.items = items;
        // The lookup is sized at twice the entry count, and an entry with a null name is stored
        // under NULL_NAME.
        this.lookup = new SmallMap(count * 2);
        for (int i = 0; i < count; i++) {
            String name = this.names[i];
            if (name == null) {
                name = NameDefaults.NULL_NAME;
            }
            lookup.put(name, this.items[i]);
            int infoIndex = this.items[i].info.index;
        }
        // size is fixed from here on. The items array may be longer than size, and every reader
        // stops at size.
        size = count;
        slots = new Slot[17];
        slotTable = (Slot[][]) Array.newInstance(Slot.class, size, 17);
        new CacheStats(size, this.names);
        TypeDescriptor2[] all = this.items;
        MethodInheritanceIndex index = new MethodInheritanceIndex(null);
        for (int i = 0; i < size; i++) {
            TypeDescriptor2 descriptor = all[i];
            int keyCount = descriptor.keyCount;
            Key[] keys = descriptor.keys;
            // A key array longer than keyCount is replaced by a copy of its first keyCount keys;
            // this changes the caller's descriptor object.
            if (keyCount < keys.length) {
                Key[] trimmed = new Key[keyCount];
                System.arraycopy(keys, 0, trimmed, 0, Math.min(keys.length, keyCount));
                descriptor.keys = trimmed;
            }
            index.indexMethods(descriptor.keys);
        }
        SmallMap[] entryMaps = new SmallMap[size];
        int total = 0;
        for (int i = 0; i < size; i++) {
            // Sums the entry counts so that one array can hold every descriptor's entries, in list
            // order.
            total += (entryMaps[i] = all[i].entries).count;
        }
        ElementArray elements;
        if (total == 0) {
            // With no entries the shared EMPTY array is used instead of a new allocation.
            elements = ElementArray.EMPTY;
        } else {
            DaoBase[] values = new DaoBase[total];
            int offset = 0;
            for (int i = 0; i < size; i++) {
                // Each map copies its entries at the running offset; counts of 2 and 3 fill slots
                // 0–1, then 2–4.
                entryMaps[i].copyTo(offset, values);
                offset += entryMaps[i].count;
            }
            elements = new ElementArray(values, total);
        }
        int elementCount = elements.length;
        SmallMap inherited = new SmallMap(elementCount * 2);
        for (int i = 0; i < elementCount; i++) {
            Key key = (Key) elements.get(i);
            Key[] inheritedKeys = index.getInherited(key);
            // Keys with no inherited keys map to the shared EMPTY array.
            inherited.put(key, inheritedKeys.length > 0 ? new ElementArray(inheritedKeys, inheritedKeys.length) : ElementArray.EMPTY);
        }
    }

    @Override
    public final Object get(int i) {
        // Valid indexes are 0 to size-1. Out of range, the error goes through
        // Errors.indexOutOfBounds, and null is returned only if that call returns.
        if (i >= 0 && i < size) {
            return items[i];
        }
        Errors.indexOutOfBounds(Strings.concat(i, "Index: "));
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new ListItr(0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        // A start equal to size is allowed and gives an iterator positioned after the last
        // element.
        if (i >= 0 && i <= size) {
            return new ListItr(i);
        }
        Errors.indexOutOfBounds(Strings.concat(i, "Index: "));
        return null;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object[] toArray(Object[] target) {
        int length = target.length;
        int count = size;
        // A target that is too short is swapped for the array that ArrayUtil.newArray builds for
        // count.
        if (length < count) {
            target = (Object[]) ArrayUtil.newArray(count, target);
        }
        if (count > 0) {
            System.arraycopy(items, 0, target, 0, count);
        }
        // Following the List.toArray contract, the slot just past the copied elements is nulled
        // when the array is longer.
        if (target.length > count) {
            target[count] = null;
        }
        return target;
    }

    @Override
    public final ListIterator listIterator() {
        return new ListItr(0);
    }

    @Override
    public final Object[] toArray() {
        int count = size;
        Object[] result = new Object[count];
        if (count > 0) {
            System.arraycopy(items, 0, result, 0, count);
        }
        return result;
    }

    /**
     * cursor is the index of the next element, from 0 to size; previous reads at cursor-1.
     */
    public final class ListItr implements ListIterator {
        public int cursor;

        public ListItr(int start) {
            cursor = start;
        }

        @Override
        public final void add(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean hasNext() {
            return cursor < ImmutableNamedList.this.size;
        }

        @Override
        public final boolean hasPrevious() {
            return cursor > 0;
        }

        @Override
        public final Object next() {
            int current = cursor;
            ImmutableNamedList list = ImmutableNamedList.this;
            if (current < list.size) {
                TypeDescriptor2[] items = list.items;
                cursor = current + 1;
                return items[current];
            }
            IteratorErrors.noSuchElement();
            return null;
        }

        @Override
        public final int nextIndex() {
            return cursor;
        }

        @Override
        public final Object previous() {
            int current = cursor;
            if (current > 0) {
                TypeDescriptor2[] items = ImmutableNamedList.this.items;
                current--;
                cursor = current;
                return items[current];
            }
            IteratorErrors.noSuchElement();
            return null;
        }

        @Override
        public final int previousIndex() {
            return cursor - 1;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void set(Object o) {
            throw new UnsupportedOperationException();
        }
    }
}
