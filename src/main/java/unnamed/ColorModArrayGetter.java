/*
 * Exposes three indexed operations of one CTSystemColorImpl as a raw Function from an Integer
 * index to a result, chosen by the kind fixed at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class ColorModArrayGetter implements Function {
    public final int kind;
    public final CTSystemColorImpl target;

    public ColorModArrayGetter(CTSystemColorImpl cTSystemColorImpl, int i) {
        this.kind = i;
        this.target = cTSystemColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.target.getSatModArray(((Integer) obj).intValue());
            case 1:
                // Unlike kinds 0 and 2, which only read, this kind inserts a new gray element at
                // the index and returns it, so applying it changes the colour.
                return this.target.insertNewGray(((Integer) obj).intValue());
            default:
                return this.target.getRedModArray(((Integer) obj).intValue());
        }
    }
}
