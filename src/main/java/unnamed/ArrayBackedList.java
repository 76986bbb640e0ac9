/*
 * Growable list of objects kept in an array whose first size slots hold the elements in order. get
 * and insert both check the index against size before touching the array. When the array is full,
 * insert grows it, then shifts later elements right by one.
 */
package unnamed;

public final class ArrayBackedList implements IndexedCollection {
    /**
     * Number of slots in use; slots at or past this index hold no element of the list.
     */
    public int size = 0;
    public Object[] elements;

    public ArrayBackedList() {
        this.elements = new Object[2];
    }

    public ArrayBackedList(int i) {
        this.elements = new Object[i];
    }

    public Object get(int index) {
        // A readable index is below size; the error message is built from both the index and the
        // size.
        if (index < 0 || index >= this.size) {
            RecordFactory8.throwIllegalArgumentMessage(Dispatcher.appendAndBuild(
                    RecordFactory10.appendFields(index, "required: (index >= 0 && index < size) but: (index = ",
                            ", size = "), this.size, ")"));
            return null;
        }
        return this.elements[index];
    }

    public void insert(int index, final Object value) {
        // Unlike get, an index equal to size is allowed, which appends at the end.
        if (index < 0 || index > this.size) {
            RecordFactory8.throwIllegalArgumentMessage(Dispatcher.appendAndBuild(
                    RecordFactory10.appendFields(index, "required: (index >= 0 && index <= size) but: (index = ",
                            ", size = "), this.size, ")"));
            return;
        }

        int required = this.size + 1;
        if (required > this.elements.length) {
            // The new capacity is double the old one, or size + 1 when doubling falls short: a
            // list made with capacity 0 grows to 1, then 2, then 4.
            int newCapacity = 2 * this.elements.length;
            if (newCapacity < required) {
                newCapacity = required;
            }

            Object[] newArray = new Object[newCapacity];

            for (int i = 0; i < this.size; ++i) {
                newArray[i] = this.elements[i];
            }

            this.elements = newArray;
        }

        // Walking down from the end copies each slot before it is overwritten, so inserting x at
        // index 1 of [a, b, c] gives [a, x, b, c].
        for (int i = this.size; i > index; --i) {
            this.elements[i] = this.elements[i - 1];
        }

        this.elements[index] = value;
        ++this.size;
    }
}
