/*
 * Maps an Integer index to an element of one of a font's two arrays, chosen by selector. The
 * argument must be an Integer, or the cast fails.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontArrayFunction implements Function {
    public final int selector;
    public final CTFontImpl font;

    public FontArrayFunction(CTFontImpl cTFontImpl, int i) {
        this.selector = i;
        this.font = cTFontImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                return this.font.getIArray(((Integer) obj).intValue());
            default:
                return this.font.getOutlineArray(((Integer) obj).intValue());
        }
    }
}
