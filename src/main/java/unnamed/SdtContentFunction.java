/*
 * Adapts a structured document content block into a Function over an index, with kind choosing the
 * call: 0 reads a move-to range start, 1 inserts a new math element, any other value reads a
 * custom XML element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

/**
 * Maps an index to an element of a structured document content block, chosen by kind.
 */
public final class SdtContentFunction implements Function {
    public final int kind;
    public final CTSdtContentBlockImpl contentBlock;

    public SdtContentFunction(CTSdtContentBlockImpl o0, int kind0) {
        kind = kind0;
        contentBlock = o0;
    }

    /**
     * The argument must be an Integer, or the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                return contentBlock.getMoveToRangeStartArray(((Integer) o).intValue());
            case 1:
                return contentBlock.insertNewOMath(((Integer) o).intValue());
            default:
                return contentBlock.getCustomXmlArray(((Integer) o).intValue());
        }
    }
}
