/*
 * Binds a CTSimpleFieldImpl to a kind code so that one Function reads an indexed entry: ProofErr
 * for kind 0, CommentRangeStart for any other kind.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldArrayFunction implements Function {
    public final int kind;
    public final CTSimpleFieldImpl data;

    public SimpleFieldArrayFunction(CTSimpleFieldImpl data, int kind) {
        this.kind = kind;
        this.data = data;
    }
    @Override
    public final Object apply(Object p1) {
        // The index arrives as an Object and is unboxed, so it must be a non-null Integer.
        switch (kind) {
            case 0:
                return data.getProofErrArray((int) p1);
            default:
                return data.getCommentRangeStartArray((int) p1);
        }
    }
}
