/*
 * Predicate that casts its argument to String and returns IntentSanitizer.Builder.b's verdict on
 * it.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate {
    @Override
    public boolean test(Object defaultValue) {
        return IntentSanitizer.Builder.b((String) defaultValue);
    }
}
