/*
 * Wraps a CTDirContentRunImpl as a Supplier that reports the size of one child array, chosen by
 * the selector fixed at construction, boxed as an Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class ChildCountSupplier2 implements Supplier {
    public final int selector;

    public final CTDirContentRunImpl target;

    public ChildCountSupplier2(CTDirContentRunImpl target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get() {
        int result = 0;
        switch (selector) {
            case 0:
                result = target.sizeOfCustomXmlArray();
                break;
            // Every selector other than 0 falls through here, so 1, 7 and -1 all report the
            // OMathPara count.
            default:
                result = target.sizeOfOMathParaArray();
                break;
        }
        return Integer.valueOf(result);
    }
}
