/*
 * Exposes indexed replacement on one CTParaRPrOriginalImpl as a BiConsumer of (Integer index,
 * value): kind 0 sets the U entry, kind 1 the W entry, and any other kind the Position entry. Each
 * setter replaces an element already at that index. value must be the matching CTUnderline,
 * CTTextScale or CTSignedHpsMeasure, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTextScale;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrSetter implements BiConsumer {
    public final int kind;
    public final CTParaRPrOriginalImpl paraRPr;

    public ParaRPrSetter(CTParaRPrOriginalImpl paraRPr, int kind) {
        this.kind = kind;
        this.paraRPr = paraRPr;
    }

    @Override
    public final void accept(Object index, Object value) {
        switch (kind) {
            case 0:
                paraRPr.setUArray((int) index, (CTUnderline) value);
                return;
            case 1:
                paraRPr.setWArray((int) index, (CTTextScale) value);
                return;
            default:
                paraRPr.setPositionArray((int) index, (CTSignedHpsMeasure) value);
                return;
        }
    }
}
