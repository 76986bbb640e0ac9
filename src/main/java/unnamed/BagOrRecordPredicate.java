/*
 * Predicate whose test is chosen by kind at construction: kind 0 checks whether a CollectionBag
 * contains the argument, and any other kind passes a record type and the argument to PPDrawing.c.
 */
package unnamed;

import java.io.Serializable;
import java.util.function.Predicate;

import org.apache.commons.collections4.bag.CollectionBag;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.record.Record;
import org.apache.poi.hslf.record.RecordTypes;

public final class BagOrRecordPredicate implements Predicate {
    public final Serializable target;
    public final int kind;

    public BagOrRecordPredicate(Serializable target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object t) {
        // The target must match the kind, or the cast throws ClassCastException; the argument must
        // also be a Record for non-zero kinds.
        return switch (kind) {
            case 0 -> ((CollectionBag) target).contains(t);
            default -> PPDrawing.c((RecordTypes) target, (Record) t);
        };
    }
}
