/*
 * Supplier that reports the current count of one repeated child of a CTSmartTagRunImpl: selector 0
 * counts Bdo elements, and any other value counts R elements.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SizeGetter implements Supplier {
    public final int selector;
    public final CTSmartTagRunImpl target;

    public SizeGetter(CTSmartTagRunImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int selector = this.selector;
        CTSmartTagRunImpl target = this.target;
        int sizeOfBdoArray;
        switch (selector) {
            case 0:
                sizeOfBdoArray = target.sizeOfBdoArray();
                break;
            default:
                sizeOfBdoArray = target.sizeOfRArray();
                break;
        }
        // The int count is boxed to an Integer because Supplier returns Object; it is read again
        // on every call, so it follows later insertions and removals.
        return sizeOfBdoArray;
    }
}
