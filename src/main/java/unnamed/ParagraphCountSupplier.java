/*
 * Supplies a boxed element count from one wrapped CTPImpl, read anew at each get call. Kind 0
 * counts ins elements and any other kind counts permStart elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class ParagraphCountSupplier implements Supplier {
    public final int kind;
    public final CTPImpl paragraph;

    public ParagraphCountSupplier(CTPImpl paragraph, int kind) {
        this.kind = kind;
        this.paragraph = paragraph;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        CTPImpl pImpl = this.paragraph;
        switch (kind) {
            case 0: return pImpl.sizeOfInsArray();
            default: return pImpl.sizeOfPermStartArray();
        }
    }
}
