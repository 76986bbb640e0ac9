/*
 * Adapts an Integer index to one CTOMathImpl call, picked by a kind fixed at construction. Kinds
 * 0, 1 and 3, and any unlisted value, insert a new child element at that index. Kinds 2 and 4
 * return an existing array element. The call's result is returned unchanged.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathChildAccessor implements Function {
    public final int kind;
    public final CTOMathImpl target;

    @Override
    public final Object apply( Object input ){
        // A null input fails here with NullPointerException on unboxing, and a non-Integer input
        // with ClassCastException.
        int index = (Integer) input;
        CTOMathImpl target = this.target;
        switch (kind) {
            default: {
                return target.insertNewMoveToRangeEnd(index);
            }
            case 0: {
                return target.insertNewCommentRangeEnd(index);
            }
            case 1: {
                return target.insertNewSdt(index);
            }
            case 2: {
                return target.getSPreArray(index);
            }
            case 3: {
                return target.insertNewBorderBox(index);
            }
            case 4: {
                return target.getCustomXmlDelRangeStartArray(index);
            }
        }
    }

    public OMathChildAccessor( CTOMathImpl target, int n ){
        kind = n;
        this.target = target;
    }
}
