/*
 * Adapts two arrays captured at construction into a cell predicate by passing them with each index
 * and count to CountingBloomFilter.a.
 */
package unnamed;

import org.apache.commons.collections4.bloomfilter.CellExtractor;
import org.apache.commons.collections4.bloomfilter.CountingBloomFilter;

public final class CountingCellPredicate implements CellExtractor.CellPredicate {
  public final long[] words;
  public final int[] indices;

  public CountingCellPredicate(int[] indices, long[] words) {
    this.words = words;
    this.indices = indices;
  }

  @Override
  public final boolean test(int index, int count) {
    return CountingBloomFilter.a(this.words, this.indices, index, count);
  }
}
