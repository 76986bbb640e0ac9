/*
 * Turns indexed access on a CTSdtContentRowImpl into a Function from an Integer index to the
 * element it reads or inserts.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class IntToRowFunction implements Function
{
    public final int kind;
    public final CTSdtContentRowImpl row;

    public IntToRowFunction(CTSdtContentRowImpl row, int kind) {
        this.kind = kind;
        this.row = row;
    }
    
    @Override
    public final Object apply(final Object o) {
        // Kind 0 reads a custom XML entry, kind 1 inserts a comment range start, and every other
        // kind inserts a bookmark start.
        switch (this.kind) {
            case 0: {
                return this.row.getCustomXmlArray((int)o);
            }
            case 1: {
                return this.row.insertNewCommentRangeStart((int)o);
            }
            default: {
                return this.row.insertNewBookmarkStart((int)o);
            }
        }
    }
}
