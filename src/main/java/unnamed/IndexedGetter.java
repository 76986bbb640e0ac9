/*
 * Function adapter on a CTRImpl run, using a boxed int position: selector 0 reads a footnote
 * reference, 1 inserts a new annotation reference, and any other value reads a page-number
 * element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class IndexedGetter implements Function {
    public final int selector;
    public final CTRImpl target;

    public IndexedGetter(CTRImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object position) {
        int selector = this.selector;
        CTRImpl target = this.target;
        int intValue = (Integer) position;
        switch (selector) {
            case 0:
                return target.getFootnoteRefArray(intValue);
            case 1:
                // Unlike the other branches, this one changes the run by adding a new element at
                // the position and returning it.
                return target.insertNewAnnotationRef(intValue);
            default:
                return target.getPgNumArray(intValue);
        }
    }
}
