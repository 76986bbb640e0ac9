/*
 * Removes a child from the wrapped math argument at the index given to accept. Kind 0 removes an f
 * element and any other kind removes a border box.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

// Removes an indexed child element from a CTOMathArgImpl, selected by kind.
public final class MathArgRemover3 implements Consumer {
    public final int kind;
    public final CTOMathArgImpl target;

    public MathArgRemover3(CTOMathArgImpl divergencePinToken, int paramInt) { this.kind = paramInt; this.target = divergencePinToken; }

    @Override
    public final void accept(Object paramObject) {
        int kind = this.kind;
        CTOMathArgImpl target = this.target;
        // Unboxing throws NullPointerException for a null index.
        int p0 = (Integer) paramObject;
        switch (kind) {
            case 0: { target.removeF(p0); return; }
            default: { target.removeBorderBox(p0); return; }
        }
    }
}
