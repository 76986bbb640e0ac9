/*
 * Adapts the static SetOperations.c to a LongBinaryOperator, passing both long operands in order
 * and returning its result.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

import org.apache.commons.collections4.bloomfilter.SetOperations;

public final class SetUnionOperator implements LongBinaryOperator {

    @Override
    public final long applyAsLong(long a, long b) {
        return SetOperations.c(a, b);
    }
}
