/*
 * A Predicate that hands each input, unchanged, to IntentSanitizer.Builder.i and returns that
 * call's result.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentActionPredicate implements Predicate
{
    @Override
    public final boolean test(Object input)
    {
        return IntentSanitizer.Builder.i(input);
    }

}
