/*
 * Turns a CTBdoContentRunImpl into a Function from an Integer index to an element, with the call
 * chosen by the selector fixed at construction. Selector 0 reads a customXmlInsRangeStart element,
 * 1 inserts a new customXml, 2 reads a del element, and any other value inserts a
 * moveFromRangeEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;

public final class BdoContentRunMapper implements Function {
    public final CTBdoContentRunImpl target;
    public final int selector;

    public BdoContentRunMapper(CTBdoContentRunImpl _target, int _selector) {
        selector = _selector;
        target = _target;
    }

    @Override
    public final Object apply(Object obj) {
        // Selector 1 and the default case add a new element to the target, while 0 and 2 only
        // read. A non-Integer argument throws ClassCastException.
        switch (selector) {
            case 0: return target.getCustomXmlInsRangeStartArray(((Integer) obj).intValue());
            case 1: return target.insertNewCustomXml(((Integer) obj).intValue());
            case 2: return target.getDelArray(((Integer) obj).intValue());
            default: return target.insertNewMoveFromRangeEnd(((Integer) obj).intValue());
        }
    }
}
