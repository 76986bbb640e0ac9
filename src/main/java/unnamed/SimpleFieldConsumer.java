/*
 * Consumer that removes the child at an Integer index from a CTSimpleFieldImpl, using one of two
 * remove calls chosen by the stored selector.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldConsumer implements Consumer {
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldConsumer(CTSimpleFieldImpl cTSimpleFieldImpl, int i10) {
        this.selector = i10;
        this.target = cTSimpleFieldImpl;
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 removes a bdo element, and every other value removes a customXmlDelRangeStart
        // element. The input must be a non-null Integer.
        switch (this.selector) {
            case 0:
                this.target.removeBdo(((Integer) obj).intValue());
                return;
            default:
                this.target.removeCustomXmlDelRangeStart(((Integer) obj).intValue());
                return;
        }
    }
}
