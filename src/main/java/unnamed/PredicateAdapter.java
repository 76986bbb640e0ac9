/*
 * Predicate with two modes. Kind 0 delegates to an IOPredicate through IOStream.d. Any other kind
 * records each tested object's class in a HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Predicate;

import org.apache.commons.io.function.IOPredicate;
import org.apache.commons.io.function.IOStream;

public final class PredicateAdapter implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                return IOStream.d((IOPredicate) target, object);
        }

        // True only the first time a class is seen, since HashSet.add reports whether the element
        // was new. A null object throws.
        return ((HashSet) target).add(object.getClass());
    }
}
