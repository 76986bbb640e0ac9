/*
 * Adapts a CTFontImpl element into a Function over Integer indexes: kind 0 reads the family
 * element at that index, and any other kind inserts a new shadow element there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontFunction implements Function {
    public final int kind;
    public final CTFontImpl font;

    public FontFunction(CTFontImpl font, int i) {
        this.kind = i;
        this.font = font;
    }

    @Override
    public final Object apply(Object obj) {
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return this.font.getFamilyArray(intValue);
            default:
                return this.font.insertNewShadow(intValue);
        }
    }
}
