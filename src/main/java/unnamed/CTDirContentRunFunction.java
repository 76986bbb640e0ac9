/*
 * Turns one fixed call on a CTDirContentRunImpl into a Function from an Integer index to an
 * element, with the selector fixed at construction choosing which call.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class CTDirContentRunFunction implements Function {
    public final int selector;
    public final CTDirContentRunImpl target;

    public CTDirContentRunFunction(CTDirContentRunImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        int selector = this.selector;
        CTDirContentRunImpl target = this.target;
        // A null argument fails here with NullPointerException and a non-Integer with
        // ClassCastException, before the target is touched.
        int intValue = (Integer) value;
        switch (selector) {
            case 0:
                return target.getMoveFromRangeEndArray(intValue);
            case 1:
                return target.insertNewCustomXmlMoveFromRangeStart(intValue);
            case 2:
                return target.getCustomXmlMoveToRangeEndArray(intValue);
            // Any selector other than 0, 1 or 2 inserts a smart tag.
            default:
                return target.insertNewSmartTag(intValue);
        }
    }
}
