/*
 * Inserts a new child at the given position of a fixed CTOMathImpl and returns it. Kind 0 creates
 * an sSubSup element, and any other kind creates a moveFrom element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;

public final class SubSupOrMoveFactory implements Function {
    public final int kind;
    public final CTOMathImpl math;

    public SubSupOrMoveFactory(CTOMathImpl math, int kind) {
        this.kind = kind;
        this.math = math;
    }

    @Override
    public Object apply(Object index) {
        switch (kind) {
            case 0: return math.insertNewSSubSup((int)index);
            default: return math.insertNewMoveFrom((int)index);
        }
    }
}
