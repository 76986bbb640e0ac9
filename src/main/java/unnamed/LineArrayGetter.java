/*
 * Adapts a CTLineImpl to a Function from an Integer index to an element of one of its arrays.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class LineArrayGetter implements Function {
    public final int mode;
    public final CTLineImpl line;

    public LineArrayGetter(CTLineImpl cTLineImpl, int i) {
        this.mode = i;
        this.line = cTLineImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Mode 0 reads the shadow array; any other mode reads the extrusion array.
        switch (this.mode) {
            case 0:
                return this.line.getShadowArray(((Integer) obj).intValue());
            default:
                return this.line.getExtrusionArray(((Integer) obj).intValue());
        }
    }
}
