/*
 * Adapts three indexed operations of a custom XML run element into a Function of an Integer index:
 * mode 0 inserts a new comment range start there, mode 1 returns the custom XML insertion range
 * start there, and any other mode returns the insertion element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunFunction implements Function {
    public final int mode;
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunFunction(CTCustomXmlRunImpl cTCustomXmlRunImpl, int i) {
        this.mode = i;
        this.target = cTCustomXmlRunImpl;
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        // The argument must be an Integer; any other type fails with ClassCastException and null
        // fails on unboxing.
        switch (this.mode) {
            case 0:
                return this.target.insertNewCommentRangeStart(((Integer) obj).intValue());
            case 1:
                return this.target.getCustomXmlInsRangeStartArray(((Integer) obj).intValue());
            default:
                return this.target.getInsArray(((Integer) obj).intValue());
        }
    }
}
