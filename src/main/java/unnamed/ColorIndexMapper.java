/*
 * Maps an Integer position to a newly inserted child of an HSL color element. Index 0 inserts a
 * red offset there; any other index inserts a blue element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final class ColorIndexMapper implements Function {
    public final int index;
    public final CTHslColorImpl color;

    public ColorIndexMapper(CTHslColorImpl color, int index) {
        this.index = index;
        this.color = color;
    }

    @Override
    public final Object apply(Object value) {
        // The value must be a non-null Integer. Null fails on unboxing and other types fail the
        // cast. The new element is returned.
        switch (index) {
            case 0:
                return color.insertNewRedOff(((Integer) value).intValue());
            default:
                return color.insertNewBlue(((Integer) value).intValue());
        }
    }
}
