/*
 * Holds a value for one context and notifies queued listeners once it is set. addListener queues
 * callbacks. setValue writes the value through the writer, stores it, then calls each queued
 * listener with the context's owner and the new value. The list is dropped before those calls, so
 * each listener is called at most once, and a later setValue reaches only listeners added after
 * the previous one.
 */
package unnamed;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedList;

public final class PropertyNotifier {
    public LinkedList<Listener> listeners;
    public final ValueSerializer2.Context context;
    /**
     * Must be assigned before setValue, which writes through it first.
     */
    public TypedValueStore writer;
    public Object value;

    public PropertyNotifier(ValueSerializer2.Context context) {
        this.context = context;
    }

    public final void addListener(Listener listener) {
        if (this.listeners == null) {
            // Created lazily, and null means no listener is waiting.
            this.listeners = new LinkedList();
        }
        this.listeners.add(listener);
    }

    public final void setValue(Object object) throws IOException {
        // If the writer throws, the stored value and the queued listeners stay as they were.
        this.writer.setValue(this.context, object);
        this.value = object;
        ValueSerializer2.Context context = this.context;
        Object object2 = context.owner;
        AbstractCollection<Listener> abstractCollection = this.listeners;
        if (abstractCollection != null) {
            Iterator<Listener> iterator = abstractCollection.iterator();
            // Cleared before notifying, so a listener that calls addListener starts a new list
            // instead of changing the one being iterated.
            this.listeners = null;
            while (iterator.hasNext()) {
                iterator.next().onChanged(object2, object);
            }
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(this.context);
    }

    /**
     * Callback holding a target and the raw class of the value it expects. The ResolvedType2
     * constructor takes that class from rawClass.
     */
    public static abstract class Listener {
        public final ProcessTextException target;
        public final Class<?> valueType;

        public Listener(ProcessTextException parseDelegate, ResolvedType2 resolvedType) {
            this.target = parseDelegate;
            this.valueType = resolvedType.rawClass;
        }

        public Listener(ProcessTextException parseDelegate, Class<?> clazz) {
            this.target = parseDelegate;
            this.valueType = clazz;
        }

        public abstract void onChanged(Object owner, Object value) throws IOException;
    }
}
