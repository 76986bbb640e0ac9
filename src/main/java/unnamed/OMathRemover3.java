/*
 * Turns one CTOMathImpl node into a Consumer that deletes the child at each index it receives:
 * kind 0 removes a Rad element, and any other kind a LimUpp element.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class OMathRemover3 implements Consumer {
    public final int kind;
    public final CTOMathImpl target;

    public OMathRemover3(final CTOMathImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(final Object o) {
        int kind = this.kind;
        final CTOMathImpl target = this.target;
        // A null or non-Integer argument throws before anything is removed.
        final int intValue = (int)o;
        switch (kind) {
            case 0: {
                target.removeRad(intValue);
                break;
            }
            default: {
                target.removeLimUpp(intValue);
                break;
            }
        }
    }
}
