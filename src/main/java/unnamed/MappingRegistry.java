/*
 * Groups converter entries into lists keyed by string tag and remembers the order in which tags
 * were first requested. listFor returns the single list for a tag, creating an empty one on first
 * use, and callers add entries to it directly. findConverters walks the tags in that order and
 * collects the distinct output types that match a query. Both methods lock the registry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MappingRegistry {

    /**
     * Tags in the order of first request. findConverters iterates in this order, so earlier tags
     * contribute their output types first.
     */
    public final ArrayList keys;
    public final HashMap listsByKey;

    public MappingRegistry() {
        this.keys = new ArrayList();
        this.listsByKey = new HashMap();
    }

    public static final class ConverterEntry<T, R> {

        public final Class<T> inputType;
        public final Class<R> outputType;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(Class<T> inputType,
                Class<R> outputType,
                ResourceDecoder<T, R> converter) {
            this.inputType = inputType;
            this.outputType = outputType;
            this.converter = converter;
        }
    }


    public synchronized List<ConverterEntry<?, ?>> listFor(String decodeTag) {
        if (!this.keys.contains(decodeTag)) {
            this.keys.add(decodeTag);
        }
        List<ConverterEntry<?, ?>> connection =
                (List<ConverterEntry<?, ?>>) this.listsByKey.get(decodeTag);
        if (connection == null) {
            // A copy-on-write list gives findConverters a snapshot to iterate even if a caller
            // adds entries to the returned list outside the registry lock.
            connection = new CopyOnWriteArrayList<>();
            this.listsByKey.put(decodeTag, connection);
        }
        return connection;
    }

    public synchronized ArrayList findConverters(Class<?> inputType, Class<?> outputType) {
        ArrayList arrayList = new ArrayList();

        Iterator it1 = keys.iterator();
        while (it1.hasNext()) {
            String key = (String) it1.next();
            List<ConverterEntry<?, ?>> list1 =
                    (List<ConverterEntry<?, ?>>) listsByKey.get(key);
            // For tags added through listFor this is never null, since listFor fills both
            // collections together.
            if (null == list1) {
                continue;
            }
            Iterator it2 = list1.iterator();
            while (it2.hasNext()) {
                ConverterEntry<?, ?> entry =
                        (ConverterEntry<?, ?>) it2.next();
                // An entry from Object to String matches the query (Integer, CharSequence),
                // because Object accepts Integer and String is a CharSequence. A second entry that
                // also produces String adds nothing, because each output type is kept once.
                if (entry.inputType.isAssignableFrom(inputType) && outputType.isAssignableFrom(entry.outputType)
                        && !arrayList.contains(entry.outputType)) {
                    arrayList.add(entry.outputType);
                }
            }
        }

        return arrayList;
    }
}
