/*
 * Adapts one of three indexed calls on a VML oval bean to java.util.function.Function, chosen by
 * the opcode set at construction.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class ArrayAccessFunction implements Function
{
    public final int opcode;
    public final CTOvalImpl target;
    
    public ArrayAccessFunction(final CTOvalImpl target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object value) {
        // Opcode 0 reads the border-top entry at the index, 1 inserts a new anchorlock element
        // there, and any other opcode inserts new formulas. The argument is unboxed, so it must be
        // a non-null Integer.
        switch (this.opcode) {
            case 0:
                return this.target.getBordertopArray((int)value);
            case 1:
                return this.target.insertNewAnchorlock((int)value);
            default:
                return this.target.insertNewFormulas((int)value);
        }
    }
}
