/*
 * Supplies one value derived from a single font header, chosen by kind. kind 0 returns the
 * header's PANOSE x-height. Any other kind returns whatever the static method e gives for that
 * header.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderSupplier implements Supplier {

    public final int kind;
    public final FontHeader target;

    public FontHeaderSupplier(FontHeader fontHeader, int i) {
        this.kind = i;
        this.target = fontHeader;
    }

    @Override
    public final Object get() {
        int sw = this.kind;
        FontHeader fontHeader = target;
        switch (sw) {
            case 0:
                return fontHeader.getPanoseXHeight();
            default:
                return FontHeader.e(fontHeader);
        }
    }
}
