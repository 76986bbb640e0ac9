/*
 * Adapts one of three tests to java.util.function.Predicate, chosen by the opcode given at
 * construction, with the target held as a plain Object.
 */
package unnamed;

import java.util.Set;
import java.util.function.Predicate;

import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.LayeredBloomFilter;
import org.apache.poi.hslf.record.Record;

public final class FilterDispatcher implements Predicate {
    public final int opcode;
    public final Object target;

    public FilterDispatcher(final Object target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final boolean test(final Object o) {
        // Opcode 0 casts the argument to Record and checks it against the target Class, 1 passes
        // both Bloom filters to LayeredBloomFilter.h, and any other opcode checks membership in
        // the target string set.
        switch (this.opcode) {
            case 0:
                return ((Class<Record>) this.target).isInstance((Record)o);
            case 1:
                return LayeredBloomFilter.h((BloomFilter)this.target, (BloomFilter)o);
            default:
                return ((Set<String>)this.target).contains((String)o);
        }
    }
}
