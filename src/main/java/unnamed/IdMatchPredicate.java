/*
 * Matches map entries whose value is a TrackedItems.Item carrying the id given at construction;
 * any other input throws ClassCastException.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

public final class IdMatchPredicate implements Predicate {
    public final long id;
    public IdMatchPredicate(long id) {
        this.id = id;
    }
    @Override
    public final boolean test(Object entry) {
        return ((TrackedItems.Item) ((Map.Entry) entry).getValue()).id == id;
    }
}
