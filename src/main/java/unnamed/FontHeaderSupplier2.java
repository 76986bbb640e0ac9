/*
 * Supplies a value read from a FontHeader, chosen by a kind fixed at construction. Kind 0 gives
 * the weight boxed as an Integer. Every other kind passes the header to the static FontHeader.g
 * and returns its result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderSupplier2 implements Supplier {
    // public final fields
    public final int kind;

    public final FontHeader target;

    // constructors
    public FontHeaderSupplier2(FontHeader targetClass, int actionKind) {
        super();
        this.kind = actionKind;
        this.target = targetClass;
    }

    // public methods
    @Override
    public final Object get() {
        int kind2 = this.kind;
        FontHeader localTarget = this.target;
        switch (kind2) {
            case 0:
                return Integer.valueOf(localTarget.getWeight());

            default:
                return FontHeader.g(localTarget);
        }
    }
}
