/*
 * On each get, returns the current size of one array on row-level content: custom XML insert range
 * starts for kind 0, and delete range starts for any other kind. The int size is boxed to an
 * Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class SdtRowSizeSupplier implements Supplier {
    public final int kind;
    public final CTSdtContentRowImpl impl;
    public SdtRowSizeSupplier(CTSdtContentRowImpl impl, int kind) { this.kind = kind; this.impl = impl; }
    @Override
    public final Object get() {
        switch (kind) {
            case 0: return impl.sizeOfCustomXmlInsRangeStartArray();
            default: return impl.sizeOfCustomXmlDelRangeStartArray();
        }
    }
}
