/*
 * Adapts a CTSystemColorImpl into a Function that maps an Integer index to one element of its
 * child arrays; kind 0 reads the sat array and any other kind reads the inv array.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;

public final class ColorArrayFunction2 implements Function {
    public final int kind;
    public final CTSystemColorImpl source;

    public ColorArrayFunction2(final CTSystemColorImpl source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                // The argument must be an Integer; a null argument fails on unboxing and any other
                // type fails on the cast, before the source is reached.
                return this.source.getInvArray(((Integer)o).intValue());
            }
            case 0: {
                return this.source.getSatArray(((Integer)o).intValue());
            }
        }
    }
}
