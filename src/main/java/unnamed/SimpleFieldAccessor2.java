/*
 * Looks up or inserts an element of a CTSimpleFieldImpl at an Integer index, choosing the call by
 * kind. Kind 0 inserts a new bdo at that index. Kind 1 reads the r element there. Any other kind
 * inserts a new custom-XML delete range start. Kind 1 only reads the field; the other kinds change
 * it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldAccessor2 implements Function {
    public final int kind;
    public final CTSimpleFieldImpl field;

    public SimpleFieldAccessor2(CTSimpleFieldImpl field, int kind) {
        this.kind = kind;
        this.field = field;
    }

    @Override
    public final Object apply(Object index) {
        Object result;
        switch (this.kind) {
            case 0:
                result = this.field.insertNewBdo((Integer) index);
                break;
            case 1:
                result = this.field.getRArray((Integer) index);
                break;
            default:
                result = this.field.insertNewCustomXmlDelRangeStart((Integer) index);
        }

        return result;
    }
}
