/*
 * Adapts SimpleBloomFilter.h to LongPredicate: test returns that method's result for the given
 * long, unchanged.
 */
package unnamed;

import java.util.function.LongPredicate;

import org.apache.commons.collections4.bloomfilter.SimpleBloomFilter;

public final class BloomFilterLongPredicate implements LongPredicate {
    @Override
    public final boolean test(long j) {
        return SimpleBloomFilter.h(j);
    }
}
