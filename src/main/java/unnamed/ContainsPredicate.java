/*
 * Predicate whose test is chosen by kind at construction. Kind 0 asks the target, as a
 * CollectionSortedBag, whether it contains the tested object; any other kind passes the target and
 * the tested object to GenericRecordJsonWriter.k.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

import org.apache.commons.collections4.bag.CollectionSortedBag;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class ContainsPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public ContainsPredicate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return ((CollectionSortedBag) target).contains(obj);
            default:
                // The tested object must be a Map.Entry here, or the cast throws
                // ClassCastException.
                return GenericRecordJsonWriter.k(target, (Map.Entry) obj);
        }
    }
}
