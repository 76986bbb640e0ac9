/*
 * Function that maps a boxed Integer index to a child of one sRGB colour element, chosen by kind:
 * 0 inserts a new hue-modulation element, 1 inserts a new red element, 2 reads the
 * alpha-modulation entry, and any other kind reads the red-modulation entry at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;

public final class SRgbColorMapper implements Function {

    public final int kind;

    public final CTSRgbColorImpl color;

    public SRgbColorMapper(CTSRgbColorImpl color, int kind) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object apply(Object index) {
        switch(this.kind) {
            case 0: {
                // The index is unboxed, so a null argument throws NullPointerException.
                return this.color.insertNewHueMod(((int)(((Integer)index))));
            }
            case 1: {
                return this.color.insertNewRed(((int)(((Integer)index))));
            }
            case 2: {
                return this.color.getAlphaModArray(((int)(((Integer)index))));
            }
            default: {
                return this.color.getRedModArray(((int)(((Integer)index))));
            }
        }
    }
}
