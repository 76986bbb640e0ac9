/*
 * Adapts a static check on a ComponentName to the Predicate interface; each tested object is cast
 * first, so any other type throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.j((ComponentName) obj);
    }
}
