/*
 * Kotlin no-argument function that returns whatever KnownIssues.b() returns.
 */
package unnamed;

import androidx.core.backported.fixes.KnownIssues;

public final class KnownIssuesInvoker implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        return KnownIssues.b();
    }
}
