/*
 * Consumer that removes the child at an Integer index from one CTShapeImpl. Operation 0 removes a
 * textpath entry, and any other code removes a lock entry.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Consumer;

public final class ShapeRemoveConsumer implements Consumer {
    public final int operation;
    public final CTShapeImpl target;

    public ShapeRemoveConsumer(CTShapeImpl cTShapeImpl, int operation) {
        this.operation = operation;
        this.target = cTShapeImpl;
    }

    @Override
    public final void accept(Object obj) {
        int operation = this.operation;
        CTShapeImpl cTShapeImpl = this.target;
        // The index is unboxed before the switch, so a null index fails with NullPointerException
        // whichever operation is set.
        int intValue = ((Integer) obj).intValue();
        switch (operation) {
            case 0:
                cTShapeImpl.removeTextpath(intValue);
                return;
            default:
                cTShapeImpl.removeLock(intValue);
                return;
        }
    }
}
