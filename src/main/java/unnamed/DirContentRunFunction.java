/*
 * Adapts a CTDirContentRunImpl into a Function from index to element, with the fixed operation
 * code choosing which accessor or inserter runs.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunFunction implements Function {
    public final int operation;
    public final CTDirContentRunImpl run;

    public DirContentRunFunction(CTDirContentRunImpl run, int operation) {
        this.operation = operation;
        this.run = run;
    }

    @Override
    public final Object apply(Object index) {
        // Any code other than 0 or 1 reads smart tags; a null or non-Integer index throws on
        // unboxing.
        switch (operation) {
            case 0:
                return run.getCustomXmlMoveFromRangeStartArray((int) index);
            case 1:
                return run.insertNewBookmarkStart((int) index);
            default:
                return run.getSmartTagArray((int)index);
        }
    }
}
