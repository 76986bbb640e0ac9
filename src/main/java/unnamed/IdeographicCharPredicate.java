/*
 * An IntPredicate that accepts a code point exactly when Character.isIdeographic reports it as
 * ideographic.
 */
package unnamed;

import java.util.function.IntPredicate;

public final class IdeographicCharPredicate implements IntPredicate {
    @Override // java.util.function.IntPredicate
    public final boolean test(int codePoint) {
        return Character.isIdeographic(codePoint);
    }
}
