/*
 * Pairs a fixed target with a kind. Kind 0 merges the input Bloom filter into the target
 * SimpleBloomFilter, and any other kind passes the target set and the input map entry to
 * SchemaDependencies.c.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.SimpleBloomFilter;
import org.apache.xmlbeans.impl.schema.SchemaDependencies;

public final class PairPredicate implements Predicate {
    public final int kind;
    public final Object target;
    public PairPredicate(Object target, int type) {
        this.kind = type;
        this.target = target;
    }
    @Override
    
    public final boolean test(Object input) {
        switch (this.kind) {
            case 0:
                // merge changes the target filter, so each test call has a side effect and a
                // filter accumulates all inputs tested against it.
                return ((SimpleBloomFilter)this.target).merge((BloomFilter)input);
            default:
                return SchemaDependencies.c((Set)this.target, (Map.Entry)input);
        }
    }
}
