/*
 * Wraps one of three index-based calls on a CTHdrFtrImpl as a Function. The operation code fixed
 * at construction picks which call runs, and apply returns that call's result.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class HdrFtrIntFunction implements Function {
    public final int operation;
    public final CTHdrFtrImpl target;

    public HdrFtrIntFunction(CTHdrFtrImpl target, int operation) {
        this.operation = operation;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object value) {
        switch (this.operation) {
            case 0:
                return this.target.getCustomXmlDelRangeEndArray((Integer) value);
            case 1:
                return this.target.insertNewMoveToRangeEnd((Integer) value);
            // Codes other than 0 and 1 land here. The argument must be a non-null Integer or the
            // cast or unboxing fails.
            default:
                return this.target.insertNewCustomXmlMoveFromRangeStart((Integer) value);
        }
    }
}
