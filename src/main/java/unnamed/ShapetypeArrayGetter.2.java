/*
 * Wraps a CTShapetypeImpl as a Function from an Integer index to an element. Mode 0 inserts a new
 * wrap element at that index, mode 1 reads a borderright entry, and mode 2 or any other mode reads
 * an imagedata entry.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

public final class ShapetypeArrayGetter implements Function {
    public final int mode;
    public final CTShapetypeImpl shapetype;

    public ShapetypeArrayGetter(CTShapetypeImpl shapetype,int mode) {
        this.mode=mode;
        this.shapetype = shapetype;
    }

    @Override
    public final Object apply(Object index) {
        int i = (Integer) index;
        switch (mode){
            case 0:
                return shapetype.insertNewWrap(i);
            case 1:
                return shapetype.getBorderrightArray(i);
            case 2:
            default:
                return shapetype.getImagedataArray(i);
        }
    }

}
