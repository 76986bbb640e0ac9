/*
 * Supplier bound to a CTCustomXmlRunImpl that returns the size of its comment range end array when
 * kind is 0, or of its move-from array for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class SizeSupplier12 implements Supplier {
    public final int kind;
    public final CTCustomXmlRunImpl target;

    public SizeSupplier12(CTCustomXmlRunImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> this.target.sizeOfCommentRangeEndArray();
            default -> this.target.sizeOfMoveFromArray();
        };
    }
}
