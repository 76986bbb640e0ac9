/*
 * Supplies one array size read from a CTSimpleFieldImpl on each get call, boxed as an Integer:
 * kind 0 reads the proof-error array and any other kind reads the comment-range-start array.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class CountSupplier4 implements Supplier
{
    public final int kind;
    public final CTSimpleFieldImpl field;
    
    public CountSupplier4(final CTSimpleFieldImpl field, final int kind) {
        this.kind = kind;
        this.field = field;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return this.field.sizeOfCommentRangeStartArray();
            }
            case 0: {
                return this.field.sizeOfProofErrArray();
            }
        }
    }
}
