/*
 * Wraps a CTOMathImpl as a function from an Integer index to a child element. The int fixed at
 * construction selects reading a comment-range start, inserting a new run, or reading a function
 * element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class MathElementGetter implements Function<Object, Object> {

    public final int elementType;

    public final CTOMathImpl math;

    public MathElementGetter(CTOMathImpl cTOMathImpl, int i) {
        this.elementType = i;
        this.math = cTOMathImpl;
    }

    public final Object apply(Object obj) {
        switch (this.elementType) {
            case 0:
                return this.math.getCommentRangeStartArray(((Integer) obj).intValue());
            case 1:
                // Unlike the two getters, this branch modifies the math object, adding a run at
                // the index on every call.
                return this.math.insertNewR(((Integer) obj).intValue());
            default:
                return this.math.getFuncArray(((Integer) obj).intValue());
        }
    }
}
