/*
 * Removes the entry at a given index from a CTSimpleFieldImpl: kind 0 calls the move-to range
 * start remover, and any other kind calls the move-from one. The index must arrive as a boxed
 * Integer, since null or another type fails at the unboxing cast.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class RangeStartRemover implements Consumer
{
    public final int kind;
    public final CTSimpleFieldImpl field;
    
    public RangeStartRemover(final CTSimpleFieldImpl field, final int kind) {
        this.kind = kind;
        this.field = field;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            default: {
                this.field.removeMoveFromRangeStart((int)o);
                return;
            }
            case 0: {
                this.field.removeMoveToRangeStart((int)o);
                return;
            }
        }
    }
}
