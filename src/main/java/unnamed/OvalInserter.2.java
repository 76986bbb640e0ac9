/*
 * Inserts a new child into a wrapped CTOvalImpl at the position given by the boxed Integer
 * argument. The index fixed at construction picks the element kind, and the new element is
 * returned.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Function;

public final class OvalInserter implements Function {
    public final int index;
    public final CTOvalImpl target;

    public OvalInserter(CTOvalImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object idx) {
        switch (index) {
            case 0: return target.insertNewClippath(((Integer) idx).intValue());
            // Any index other than 0 inserts imagedata.
            default: return target.insertNewImagedata(((Integer) idx).intValue());
        }
    }
}
