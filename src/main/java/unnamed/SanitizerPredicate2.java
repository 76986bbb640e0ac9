/*
 * Predicate whose check depends on kind: 0 casts the tested object to String for
 * IntentSanitizer.Builder.k, and any other value defers to Predicate.a.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate2 implements Predicate {
    public final int kind;

    public SanitizerPredicate2(int kind) {
        this.kind = kind;
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return IntentSanitizer.Builder.k((String) obj);
            default:
                return Predicate.a(obj);
        }
    }
}
