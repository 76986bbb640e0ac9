/*
 * Passes each object to IntentSanitizer.Builder.o and returns that boolean unchanged.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate<Object> {
    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.o(obj);
    }
}
