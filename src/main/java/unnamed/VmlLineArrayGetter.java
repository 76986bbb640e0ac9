/*
 * Reads one element from a fixed CTLineImpl, using the Integer input as the index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Function;

public final class VmlLineArrayGetter implements Function {
    public final int kind;
    public final CTLineImpl target;

    public VmlLineArrayGetter(CTLineImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 reads getSkewArray, and any other kind reads getTextpathArray; a non-Integer
        // input throws ClassCastException.
        switch (kind) {
            case 0:
                return target.getSkewArray((Integer) input);
            default:
                return target.getTextpathArray((Integer) input);
        }
    }
}
