/*
 * Maps an Integer index to a child of a CTSystemColorImpl: kind 1 reads a hueOff element, kind 0
 * inserts a new shade and any other kind inserts a new lumMod, so two of the three branches add an
 * element on each call.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class SystemColorFunction3 implements Function {
    public final int kind;
    public final CTSystemColorImpl source;

    public SystemColorFunction3(final CTSystemColorImpl source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return this.source.insertNewLumMod(((Integer)o).intValue());
            }
            case 1: {
                return this.source.getHueOffArray(((Integer)o).intValue());
            }
            case 0: {
                return this.source.insertNewShade(((Integer)o).intValue());
            }
        }
    }
}
