/*
 * An abstract base with two no-op constructors, plus a nested serializable holder. Both holder
 * constructors set map to the empty map, so they differ only in whether cache is null or the
 * HashMap passed in.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractMapHolder {
    public AbstractMapHolder() {}

    public AbstractMapHolder(int i) {}

    public static final class SerializableMap extends AbstractMapHolder implements Serializable {
        public static final SerializableMap EMPTY;
        private static final long serialVersionUID = 1;
        public final Map<?, ?> map;
        public static final Object LOCK = new Object();
        /**
         * Transient, so it is not serialized, and a deserialized holder has a null cache.
         */
        public final transient HashMap cache;

        static {
            Map map = Collections.EMPTY_MAP;
            // Built with the no-argument constructor, so EMPTY has a null cache.
            EMPTY = new SerializableMap();
        }

        public SerializableMap() {
            super(0);
            Map map = Collections.EMPTY_MAP;
            this.map = map;
            this.cache = null;
        }

        /**
         * The argument becomes cache, not map; map stays empty.
         */
        public SerializableMap(HashMap hashMap) {
            super(0);
            Map map = Collections.EMPTY_MAP;
            this.map = map;
            this.cache = hashMap;
        }
    }
}
