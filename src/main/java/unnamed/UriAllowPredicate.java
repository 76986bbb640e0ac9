/*
 * Predicate on a Uri that hands the whole decision to IntentSanitizer.Builder.m; a non-Uri input
 * throws ClassCastException.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAllowPredicate
        implements Predicate
{
    @Override
    public final boolean test(Object obj)
    {
        return IntentSanitizer.Builder.m((Uri) obj);
    }
}
