/*
 * Wraps one CTBlipImpl so a single Function can serve two element calls. The Integer argument is
 * the position. Kind 0 reads the clrRepl element there; any other kind inserts a new alphaInv
 * element there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;

public final class BlipAccessor implements Function {
    public final int kind;
    public final CTBlipImpl blip;

    public BlipAccessor(CTBlipImpl blip, int kind) {
        this.kind = kind;
        this.blip = blip;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        CTBlipImpl blipImpl = this.blip;
        // The argument must be an Integer; the cast and unboxing fail on anything else.
        int n = (Integer) obj;
        switch (kind) {
            case 0: return blipImpl.getClrReplArray(n);
            default: return blipImpl.insertNewAlphaInv(n);
        }
    }
}
