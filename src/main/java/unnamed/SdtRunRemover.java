/*
 * Wraps a CTSdtContentRunImpl as a Consumer of Integer indexes. Each call removes one child
 * element at the given index, and the flag chosen at construction picks which kind of element is
 * removed.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class SdtRunRemover implements Consumer {
    public final int flag;

    public final CTSdtContentRunImpl run;

    public SdtRunRemover(CTSdtContentRunImpl cTSdtContentRunImpl, int flag) {
        this.flag = flag;
        this.run = cTSdtContentRunImpl;
    }

    @Override
    public final void accept(Object obj) {
        int mode = this.flag;
        CTSdtContentRunImpl cTSdtContentRunImpl = this.run;
        // The argument must be an Integer. A null argument fails on unboxing before anything is
        // removed.
        int intValue = ((Integer) obj).intValue();
        // Flag 0 removes a custom-XML deletion range end, and any other value removes a permission
        // start.
        switch (mode) {
            case 0:
                cTSdtContentRunImpl.removeCustomXmlDelRangeEnd(intValue);
                return;
            default:
                cTSdtContentRunImpl.removePermStart(intValue);
                return;
        }
    }
}
