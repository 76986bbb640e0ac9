/*
 * Exposes SetOperations.e as a LongBinaryOperator, passing both longs through and returning its
 * result.
 */
package unnamed;

import java.util.function.LongBinaryOperator;

import org.apache.commons.collections4.bloomfilter.SetOperations;

public final class BloomOrOperator implements LongBinaryOperator {
   @Override
   public final long applyAsLong(long left, long right) {
      return SetOperations.e(left, right);
   }
}
