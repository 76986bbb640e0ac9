/*
 * Supplies a count taken from one word-processing content run. Kind 0 returns the number of
 * move-from entries, and any other kind returns the number of permission-start entries, boxed as
 * an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class MoveRangeSizeSupplier implements Supplier
{
    public final int kind;
    public final CTDirContentRunImpl target;

    public MoveRangeSizeSupplier(CTDirContentRunImpl target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return target.sizeOfMoveFromArray();
            default:
                return target.sizeOfPermStartArray();
        }
    }
}
