/*
 * CustomXmlRunFunction2 wraps a custom-XML run bean as a function that maps an Integer index to
 * one of its child elements. The choice between the two element lists is fixed by kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunFunction2 implements Function {
    public final int kind;
    public final CTCustomXmlRunImpl data;

    public CustomXmlRunFunction2(CTCustomXmlRunImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The index is unboxed before the switch, so a null or non-Integer argument fails whatever
        // the kind.
        int index = ((Integer) obj).intValue();
        // Kind 0 reads a comment range end, and any other kind reads a move-from element. Both
        // read existing elements and insert nothing.
        switch (this.kind) {
            case 0:
                return this.data.getCommentRangeEndArray(index);
            default:
                return this.data.getMoveFromArray(index);
        }
    }
}
