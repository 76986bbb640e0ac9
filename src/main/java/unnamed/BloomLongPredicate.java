package unnamed;

import java.util.function.LongPredicate;

import org.apache.commons.collections4.bloomfilter.BloomFilter;

/** Tests each long value with {@code BloomFilter.i}. */
public final class BloomLongPredicate implements LongPredicate {
  /**
   * The result depends only on the value and never on any instance state.
   */
  @Override
  public final boolean test(long value) {
    return BloomFilter.i(value);
  }
}
