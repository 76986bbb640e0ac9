/*
 * Function mapping an Integer index to the result of one CTSimpleFieldImpl call, chosen by the
 * selector stored at construction.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldFunction2 implements Function {
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldFunction2(CTSimpleFieldImpl cTSimpleFieldImpl, int i10) {
        this.selector = i10;
        this.target = cTSimpleFieldImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 0 inserts a new hyperlink at the index, 1 reads getInsArray there, and any
        // other value inserts a new bookmarkEnd. A non-Integer input throws ClassCastException.
        switch (this.selector) {
            case 0:
                return this.target.insertNewHyperlink(((Integer) obj).intValue());
            case 1:
                return this.target.getInsArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewBookmarkEnd(((Integer) obj).intValue());
        }
    }
}
