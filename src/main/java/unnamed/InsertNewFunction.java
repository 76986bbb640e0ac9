/*
 * Maps an Integer position to a newly inserted child of a CTSimpleFieldImpl: kind 0 inserts a
 * custom-XML move-from range end and any other kind an OMath element, each at the unboxed index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class InsertNewFunction implements Function {
    public final int kind;
    public final CTSimpleFieldImpl impl;

    public InsertNewFunction(CTSimpleFieldImpl impl, int i) {
        this.kind = i;
        this.impl = impl;
    }

    @Override
    public final Object apply(Object t) {
        switch (this.kind) {
            case 0:
                return this.impl.insertNewCustomXmlMoveFromRangeEnd(((Integer) t).intValue());
            default:
                return this.impl.insertNewOMath(((Integer) t).intValue());
        }
    }
}
