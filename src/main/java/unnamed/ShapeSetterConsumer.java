/*
 * Turns the indexed setters of one CTShapeImpl into a BiConsumer that takes an Integer index and a
 * replacement element. Code 0 replaces a text path, and any other code replaces a lock element.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.vml.CTTextPath;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.BiConsumer;

public final class ShapeSetterConsumer implements BiConsumer {
    public final int type;
    public final CTShapeImpl shape;

    public ShapeSetterConsumer(CTShapeImpl cTShapeImpl, int i) {
        this.type = i;
        this.shape = cTShapeImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        int i = this.type;
        CTShapeImpl cTShapeImpl = this.shape;
        // The index is unboxed before the switch, so a null or non-Integer first argument fails
        // before any setter runs. The second argument must be a CTTextPath or a CTLock to match
        // the branch.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                cTShapeImpl.setTextpathArray(intValue, (CTTextPath) obj2);
                return;
            default:
                cTShapeImpl.setLockArray(intValue, (CTLock) obj2);
                return;
        }
    }
}
