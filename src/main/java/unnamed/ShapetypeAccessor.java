/*
 * Adapts one of three indexed calls on a VML shapetype element to a Function of an Integer index.
 * Kind 0 inserts a new right border, 1 returns the left border, and any other kind inserts new
 * image data.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeAccessor implements Function {
    public final CTShapetypeImpl target;
    public final int kind;

    public ShapetypeAccessor(CTShapetypeImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }

    @Override
    public final Object apply(Object index) {
        int kind = this.kind;
        CTShapetypeImpl target = this.target;
        // A null index throws on unboxing.
        int i = (Integer) index;
        switch (kind) {
            case 0:
                return target.insertNewBorderright(i);
            case 1:
                return target.getBorderleftArray(i);
            default:
                return target.insertNewImagedata(i);
        }
    }
}
