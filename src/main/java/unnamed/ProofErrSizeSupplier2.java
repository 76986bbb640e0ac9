/*
 * Supplier that reports a list size of a CTSdtContentRunImpl, boxed as Integer: kind 0 gives the
 * number of proofErr entries, and any other kind the number of commentRangeEnd entries. Each call
 * reads the current count.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class ProofErrSizeSupplier2 implements Supplier
{
    public final int kind;
    public final CTSdtContentRunImpl target;

    public ProofErrSizeSupplier2(CTSdtContentRunImpl target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        int n;
        switch (this.kind)
        {
            case 0:
                n = this.target.sizeOfProofErrArray();
                break;
            default:
                n = this.target.sizeOfCommentRangeEndArray();
        }
        return n;
    }
}
