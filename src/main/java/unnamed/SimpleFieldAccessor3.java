/*
 * A Function bound to one CTSimpleFieldImpl that takes a boxed Integer position. Index 0 reads a
 * customXmlMoveFromRangeEnd element, 1 inserts a permEnd, 2 reads an oMath element, and any other
 * index inserts a customXmlMoveToRangeEnd. The read cases return existing children, and the insert
 * cases add a new child and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldAccessor3 implements Function {
    public final int index;
    public final CTSimpleFieldImpl target;

    public SimpleFieldAccessor3(CTSimpleFieldImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return this.target.getCustomXmlMoveFromRangeEndArray(((Integer)obj).intValue());
            case 1:
                return this.target.insertNewPermEnd(((Integer)obj).intValue());
            case 2:
                return this.target.getOMathArray(((Integer)obj).intValue());
            default:
                return this.target.insertNewCustomXmlMoveToRangeEnd(((Integer)obj).intValue());
        }
    }
}
