/*
 * Turns four indexed operations of one math element into a Function that takes an Integer index.
 * Selector 0 reads the ProofErr entry at that index, 1 inserts a new Nary child there, 2 reads the
 * Del entry, and any other value inserts a new SSub child. A null index or a non-Integer argument
 * makes apply throw.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathArrayFunction2 implements Function {
    public final int selector;
    public final CTOMathImpl target;

    public OMathArrayFunction2(CTOMathImpl cTOMathImpl, int i) {
        this.selector = i;
        this.target = cTOMathImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.target.getProofErrArray(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewNary(((Integer) obj).intValue());
            case 2:
                return this.target.getDelArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewSSub(((Integer) obj).intValue());
        }
    }
}
