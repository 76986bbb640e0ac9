/*
 * Maps an Integer index to a child of a math-markup run (CTRImpl): kind 0 reads a drawing element,
 * kind 1 inserts a new yearShort and any other kind inserts a new noBreakHyphen, so only kind 0
 * leaves the run unchanged.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunFunction3 implements Function {
    public final int kind;
    public final CTRImpl source;

    public RunFunction3(final CTRImpl source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object apply(final Object o) {
        switch (this.kind) {
            default: {
                return this.source.insertNewNoBreakHyphen(((Integer)o).intValue());
            }
            case 1: {
                return this.source.insertNewYearShort(((Integer)o).intValue());
            }
            case 0: {
                return this.source.getDrawingArray(((Integer)o).intValue());
            }
        }
    }
}
