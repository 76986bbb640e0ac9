/*
 * Function0 whose invoke returns the result of KnownIssues.c() on every call.
 */
package unnamed;

import androidx.core.backported.fixes.KnownIssues;

public final class KnownIssuesProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return KnownIssues.c();
    }
}
