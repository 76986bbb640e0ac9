/*
 * Maps an Integer index to an operation on a captured SDT content block, chosen by the kind fixed
 * at construction. Kind 0 inserts a new del element, 1 inserts a move-to range start, and any
 * other value fetches the custom XML move-from range end at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtContentMapper2 implements Function {
    public final int kind;
    public final CTSdtContentBlockImpl block;

    public SdtContentMapper2(CTSdtContentBlockImpl contentBlock, int kind) {
        this.kind = kind;
        this.block = contentBlock;
    }

    @Override
    public final Object apply(Object input) {
        int size = this.kind;
        CTSdtContentBlockImpl sdtContentBlock = this.block;
        // A null input throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int intValue = (Integer) input;
        switch (size) {
            case 0:
                return sdtContentBlock.insertNewDel(intValue);
            case 1:
                return sdtContentBlock.insertNewMoveToRangeStart(intValue);
            default:
                return sdtContentBlock.getCustomXmlMoveFromRangeEndArray(intValue);
        }
    }
}
