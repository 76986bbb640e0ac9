/*
 * Function taking an Integer position on one CTOvalImpl: kind 0 inserts a new borderright element
 * there and returns it, changing the oval, while any other kind returns the existing fill at that
 * position.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class XmlElementAccessor implements Function {
    public final int kind;
    public final CTOvalImpl target;

    public XmlElementAccessor(CTOvalImpl cTOvalImpl, int i) {
        this.kind = i;
        this.target = cTOvalImpl;
    }

    public final Object apply(Object obj) {
        int i = this.kind;
        CTOvalImpl cTOvalImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTOvalImpl.insertNewBorderright(intValue);
            default:
                return cTOvalImpl.getFillArray(intValue);
        }
    }
}
