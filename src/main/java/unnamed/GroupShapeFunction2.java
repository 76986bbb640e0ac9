/*
 * Adapts a group shape's indexed graphic-frame getter and its picture inserter to a Function that
 * takes a boxed int index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;

public final class GroupShapeFunction2 implements Function {


    public final int classId;
    public final CTGroupShapeImpl group;

    public GroupShapeFunction2(CTGroupShapeImpl group, int i) {

        this.classId = i;
        this.group = group;
    }

    @Override
    public final Object apply(Object obj) {
        int i = (Integer) obj;


        // classId 0 inserts a new picture at the index; every other value reads the graphic frame
        // at that index.
        switch (this.classId) {
            case 0:
                return this.group.insertNewPic(i);
            default:
                return this.group.getGraphicFrameArray(i);
        }
    }
}
