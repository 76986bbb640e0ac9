/*
 * Maps an Integer index to an element of a structured-document block's content, with kind choosing
 * the call. Kind 0 inserts and returns a new customXml move-to range end at that index. Kind 1
 * reads a customXml deletion range start. Any other kind reads an OMath paragraph.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtBlockArrayAccessor implements Function {
    public final int kind;
    public final CTSdtContentBlockImpl block;

    public SdtBlockArrayAccessor(CTSdtContentBlockImpl block, int kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTSdtContentBlockImpl block = this.block;
        int index = (Integer) obj;
        switch (kind) {
            case 0:
                return block.insertNewCustomXmlMoveToRangeEnd(index);
            case 1:
                return block.getCustomXmlDelRangeStartArray(index);
            default:
                return block.getOMathParaArray(index);
        }
    }
}
