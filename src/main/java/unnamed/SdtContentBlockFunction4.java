/*
 * Function from an Integer index to a call on one CTSdtContentBlockImpl, chosen by kind at
 * construction. Kind 0 calls getPArray, 1 calls insertNewCustomXmlDelRangeStart, and any other
 * kind calls insertNewOMathPara, each with the unboxed index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentBlockFunction4 implements Function {
    public final int kind;
    public final CTSdtContentBlockImpl contentBlock;

    public SdtContentBlockFunction4(CTSdtContentBlockImpl contentBlock, int i) {
        this.kind = i;
        this.contentBlock = contentBlock;
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument throws NullPointerException on unboxing, before any call is made.
        int intValue = ((Integer) obj).intValue();
        CTSdtContentBlockImpl contentBlock = this.contentBlock;
        switch (this.kind) {
            case 0:
                return contentBlock.getPArray(intValue);
            case 1:
                return contentBlock.insertNewCustomXmlDelRangeStart(intValue);
            default:
                return contentBlock.insertNewOMathPara(intValue);
        }
    }
}
