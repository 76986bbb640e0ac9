/*
 * Yields one of two values from a font header, chosen by selector, for use wherever a Supplier is
 * expected.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderSupplier4 implements Supplier {
    public final int selector;
    public final FontHeader header;

    public FontHeaderSupplier4(FontHeader fontHeader, int i) {
        this.selector = i;
        this.header = fontHeader;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Any selector other than 0 takes the default branch below.
                return this.header.getPanoseLetterForm();
            default:
                return FontHeader.q(this.header);
        }
    }
}
