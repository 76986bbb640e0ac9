/*
 * Exposes two operations on a presentation group shape as one java.util.function.Function. mode 0
 * fetches the shape at an index, and any other mode inserts a new group shape at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeFunction implements Function {

    public GroupShapeFunction(CTGroupShapeImpl cTGroupShapeImpl, int arg1) {
        mode = arg1;
        shape = cTGroupShapeImpl;
    }

    public final int mode;
    public final CTGroupShapeImpl shape;

    @Override
    public final Object apply(Object arg) {
        switch (mode) {
            case 0:
                return shape.getSpArray((Integer) arg);
            default:
                return shape.insertNewGrpSp((Integer) arg);
        }
    }
}
