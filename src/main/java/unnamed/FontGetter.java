/*
 * Exposes one of two indexed operations on a CTFontImpl as a Function taking an Integer index.
 * Selector 0 inserts a new B element at that index and returns it, and any other selector reads
 * the Extend element at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontGetter implements Function {
    public final int switchingField;
    public final CTFontImpl target;

    public FontGetter(CTFontImpl target, int i) {
        this.switchingField = i;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.switchingField;
        CTFontImpl target = this.target;
        // A null or non-Integer argument throws here, before the target is touched.
        int index = (Integer) obj;
        switch (i) {
            case 0:
                return target.insertNewB(index);
            default:
                return target.getExtendArray(index);
        }
    }
}
