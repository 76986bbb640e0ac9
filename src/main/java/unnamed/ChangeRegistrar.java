/*
 * Collects listeners in registration order by inserting each one at the list's current size.
 */
package unnamed;

public final class ChangeRegistrar {
    public final ArrayBackedList helper = new ArrayBackedList();

    public final void register(EventSource.Listener listener) {
        ArrayBackedList helper = this.helper;
        helper.insert(helper.size, listener);
    }
}
