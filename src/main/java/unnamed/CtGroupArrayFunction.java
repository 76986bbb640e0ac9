/*
 * Adapts three CTGroupImpl index methods into one Function, chosen by opcode: 0 gets an extrusion
 * array element, 1 inserts new textdata, and any other value gets an anchorlock array element. The
 * input must be an Integer, which is unboxed and used as the index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.util.function.Function;

public final class CtGroupArrayFunction implements Function {
    public final CTGroupImpl impl;

    public final int opcode;

    public CtGroupArrayFunction(CTGroupImpl impl, int opcode) {
        this.opcode = opcode;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.opcode) {
            case 0:
                return this.impl.getExtrusionArray(((Integer) obj).intValue());
            case 1:
                return this.impl.insertNewTextdata(((Integer) obj).intValue());
            default:
                return this.impl.getAnchorlockArray(((Integer) obj).intValue());
        }
    }
}
