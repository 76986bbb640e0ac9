/*
 * Supplier that reads from a FontHeader chosen by kind: kind 0 returns FontHeader.l(header) and
 * any other kind returns the header's panose contrast.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;

public final class FontHeaderSupplier3 implements Supplier {
    public final int kind;
    public final FontHeader header;

    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.header.getPanoseContrast();
            }
            case 0: 
        }
        return FontHeader.l(this.header);
    }

    public FontHeaderSupplier3(FontHeader header, int kind) {
        this.kind = kind;
        this.header = header;
    }
}
