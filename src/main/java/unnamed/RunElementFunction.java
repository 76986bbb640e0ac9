/*
 * Adapts three insert operations of a math run element to a function from an Integer position to
 * the newly inserted element. Mode 0 inserts a DayLong element, mode 1 a DelText element and any
 * other mode a PgNum element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunElementFunction implements Function {
    public final CTRImpl target;
    public final int mode;

    public RunElementFunction(CTRImpl instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public Object apply(Object obj) {
        // Every apply inserts a new element, so applying the same function twice adds two.
        switch (this.mode) {
            case 0:
                return this.target.insertNewDayLong(((Integer) obj).intValue());
            case 1:
                return this.target.insertNewDelText(((Integer) obj).intValue());
            default:
                return this.target.insertNewPgNum(((Integer) obj).intValue());
        }
    }
}
