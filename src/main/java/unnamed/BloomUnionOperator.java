/*
 * Adapts the static SetOperations.f, which takes two longs, to LongBinaryOperator so it can be
 * passed wherever such an operator is expected.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

import org.apache.commons.collections4.bloomfilter.SetOperations;

public final class BloomUnionOperator implements LongBinaryOperator {
    @Override // java.util.function.LongBinaryOperator
    public final long applyAsLong(long j, long j2) {
        return SetOperations.f(j, j2);
    }
}
