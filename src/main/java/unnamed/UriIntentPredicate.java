/*
 * Predicate that casts its argument to Uri and returns IntentSanitizer.Builder.l for it; a non-Uri
 * argument throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriIntentPredicate implements Predicate
{

    @Override
    public final boolean test(Object uri)
    {
        return IntentSanitizer.Builder.l((Uri)uri);
    }
}
