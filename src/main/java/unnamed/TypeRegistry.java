/*
 * Keeps a list of Registration entries, each pairing a concrete Class with the LogCollector for
 * that type. The list starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeRegistry {
    public final ArrayList registrations = new ArrayList<>();

    /**
     * Pairs a concrete type with its {@link LogCollector}.
     */
    public static final class Registration<T> {
        public final Class<T> type;
        public final LogCollector<T> collector;

        public Registration(Class<T> type, LogCollector<T> collector) {
            this.type = type;
            this.collector = collector;
        }
    }
}
