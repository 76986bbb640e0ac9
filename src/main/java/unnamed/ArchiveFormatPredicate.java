/*
 * Adapts the static ArchiveStreamFactory.f check to IntPredicate, passing each tested int through
 * and returning its answer.
 */
package unnamed;

import java.util.function.IntPredicate;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;

public final class ArchiveFormatPredicate implements IntPredicate {
    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        return ArchiveStreamFactory.f(i);
    }
}
