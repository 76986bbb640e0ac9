/*
 * Wraps one of two static tests as a Predicate, casting the captured operand to a different type
 * per case. Case 0 pairs a String operand with a PrePostExtensionImpl argument, and every other
 * index pairs an AtomicReference with a BloomFilter. If the operand or the argument does not match
 * the case's types, test throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import org.apache.commons.collections4.bloomfilter.BloomFilter;
import org.apache.commons.collections4.bloomfilter.BloomFilterExtractor;
import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.apache.xmlbeans.impl.config.PrePostExtensionImpl;

public final /* synthetic */ class SwitchPredicate implements Predicate {
    public final /* synthetic */ int caseIndex;
    /**
     * Declared as Serializable so that both a String and an AtomicReference fit in one field. Its
     * real type is only checked by the cast inside test.
     */
    public final /* synthetic */ Serializable operand;

    public /* synthetic */ SwitchPredicate(Serializable serializable, int i) {
        this.caseIndex = i;
        this.operand = serializable;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return BindingConfigImpl.c((String) this.operand, (PrePostExtensionImpl) obj);
            default:
                return BloomFilterExtractor.d((AtomicReference) this.operand, (BloomFilter) obj);
        }
    }
}
