/*
 * Wraps one of two static int tests as an IntPredicate: kind 0 calls ArrayCountingBloomFilter.h
 * with the held filter, and any other kind calls CharacterSetFilterReader.c with the held Set.
 */
package unnamed;

import java.util.Set;
import java.util.function.IntPredicate;

import org.apache.commons.collections4.bloomfilter.ArrayCountingBloomFilter;
import org.apache.commons.io.input.CharacterSetFilterReader;

public final class FilterPredicate2 implements IntPredicate {
    public final int kind;
    /**
     * Typed as Object so one class can carry either target; a target of the wrong class for the
     * kind fails with ClassCastException in test.
     */
    public final Object target;

    public FilterPredicate2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        switch (this.kind) {
            case 0:
                return ArrayCountingBloomFilter.h((ArrayCountingBloomFilter) this.target, i);
            default:
                return CharacterSetFilterReader.c((Set) this.target, i);
        }
    }
}
