/*
 * Function over one CTPresetColorImpl that takes an Integer index and, depending on kind, either
 * reads the lum element at that index or inserts a new sat or satMod element there and returns it.
 * Kinds other than 0 and 1 take the satMod branch.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;

public final class ColorFunction2 implements Function<Object, Object> {

    public final int kind;
    public final CTPresetColorImpl impl;

    public ColorFunction2(CTPresetColorImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object i) {
        switch (kind) {
            case 0:
                return impl.getLumArray(((Integer) i).intValue());
            case 1:
                return impl.insertNewSat(((Integer) i).intValue());
            default:
                return impl.insertNewSatMod(((Integer) i).intValue());
        }
    }

}
