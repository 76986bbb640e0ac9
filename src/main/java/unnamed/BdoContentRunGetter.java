/*
 * Maps a boxed Integer index to one child element of a bdo content run, with type choosing the
 * list: 0 reads customXmlMoveFromRangeEnd and any other value reads subDoc.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunGetter implements Function {
    public final int type;
    public final CTBdoContentRunImpl target;

    public BdoContentRunGetter(CTBdoContentRunImpl target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The argument must be a non-null Integer, because unboxing a null throws
                // NullPointerException before the element is read.
                return this.target.getCustomXmlMoveFromRangeEndArray(((Integer) obj).intValue());
            default:
                return this.target.getSubDocArray(((Integer) obj).intValue());
        }
    }
}
