/*
 * Maps an Integer index on the wrapped content block: kind 0 inserts a new permission-start
 * element at that index and returns it, and other kinds return the existing SDT element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockFunction2 implements Function {
    public final int kind;
    public final CTSdtContentBlockImpl block;

    public SdtContentBlockFunction2(CTSdtContentBlockImpl cTSdtContentBlockImpl, int i) {
        this.kind = i;
        this.block = cTSdtContentBlockImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        CTSdtContentBlockImpl cTSdtContentBlockImpl = this.block;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // Unlike the other branch, this one changes the block, so applying it twice adds
                // two elements.
                return cTSdtContentBlockImpl.insertNewPermStart(intValue);
            default:
                return cTSdtContentBlockImpl.getSdtArray(intValue);
        }
    }
}
