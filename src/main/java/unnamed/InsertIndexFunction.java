/*
 * Adapts one of three indexed calls on a wordprocessing structured-document cell bean to
 * java.util.function.Function, chosen by the opcode set at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class InsertIndexFunction implements Function
{
    public final int opcode;
    public final CTSdtContentCellImpl target;
    
    public InsertIndexFunction(final CTSdtContentCellImpl target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
    
    @Override
    public final Object apply(final Object value) {
        // Opcode 0 inserts a new math element at the index, 1 reads the move-from-range-start
        // entry there, and any other opcode inserts a new insertion element. The argument must be
        // a non-null Integer.
        switch (this.opcode) {
            case 0:
                return this.target.insertNewOMath((int)value);
            case 1:
                return this.target.getMoveFromRangeStartArray((int)value);
            default:
                return this.target.insertNewIns((int)value);
        }
    }
}
