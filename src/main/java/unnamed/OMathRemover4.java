/*
 * Removes one child entry by position from a fixed CTSdtContentCellImpl, using the boxed Integer
 * argument as the position. Kind 0 removes an oMath entry, and any other kind removes an ins
 * entry.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

/**
 * Removes array entries.
 */
public final class OMathRemover4 implements Consumer {
    public final int kind;
    public final CTSdtContentCellImpl target;

    public OMathRemover4(CTSdtContentCellImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object index) {
        switch (kind) {
            case 0:
                target.removeOMath((int)index);
                break;
            default:
                target.removeIns((int)index);
        }
    }
}
