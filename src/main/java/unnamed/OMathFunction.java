/*
 * Function bound to one CTOMathImpl that treats its Integer argument as an index. By kind, it
 * inserts a new phant element there, reads a custom XML move-from range start, or inserts a custom
 * XML insertion range start.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathFunction implements Function {
    public final int kind;
    public final CTOMathImpl math;

    public OMathFunction(CTOMathImpl cTOMathImpl, int i) {
        this.kind = i;
        this.math = cTOMathImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return this.math.insertNewPhant(((Integer) obj).intValue());
            case 1:
                return this.math.getCustomXmlMoveFromRangeStartArray(((Integer) obj).intValue());
            // Any kind other than 0 or 1 lands here.
            default:
                return this.math.insertNewCustomXmlInsRangeStart(((Integer) obj).intValue());
        }
    }
}
