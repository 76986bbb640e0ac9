/*
 * Supplies the current length of one child list of an Sdt block content element, read anew on
 * every get and boxed as an Integer. Selector 0 counts CustomXmlInsRangeStart entries; any other
 * value counts MoveTo entries.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class SdtBlockSizeSupplier implements Supplier {
    public final int selector;
    public final CTSdtContentBlockImpl target;

    public SdtBlockSizeSupplier(CTSdtContentBlockImpl cTSdtContentBlockImpl, int i) {
        this.selector = i;
        this.target = cTSdtContentBlockImpl;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                return this.target.sizeOfCustomXmlInsRangeStartArray();
            default:
                return this.target.sizeOfMoveToArray();
        }
    }
}
