/*
 * Supplier that returns, boxed as an Integer, the count of moveToRangeStart elements (opcode 0) or
 * moveTo elements (any other opcode) of the given CTHyperlinkImpl. The opcode is fixed at
 * construction and the count is read on each get.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeSupplier3 implements Supplier {
    public final CTHyperlinkImpl hyperlink;

    public HyperlinkSizeSupplier3(CTHyperlinkImpl hyperlink, int opcode) {
        this.opcode = opcode;
        this.hyperlink = hyperlink;
    }

    @Override
    public final Object get() {
        int result;
        switch (opcode) {
            case 0:
                result = hyperlink.sizeOfMoveToRangeStartArray();
                break;
            default:
                result = hyperlink.sizeOfMoveToArray();
                break;
        }
        return result;
    }

    public final int opcode;
}
