/*
 * Reports a child count from a cell content-control body as a boxed Integer. Index 0 counts
 * customXmlDelRangeEnd children; any other index counts customXmlInsRangeStart children.
 */
package unnamed;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class XmlSizeSupplier implements Supplier {
    /**
     * Fixed at construction, so every get call reads the same count source.
     */
    public final int index;
    public final CTSdtContentCellImpl target;

    public XmlSizeSupplier(CTSdtContentCellImpl cTSdtContentCellImpl, int i) {
        this.index = i;
        this.target = cTSdtContentCellImpl;
    }

    @Override
    public final Object get() {
        int i = this.index;
        CTSdtContentCellImpl cTSdtContentCellImpl = this.target;
        return i != 0 ? cTSdtContentCellImpl.sizeOfCustomXmlInsRangeStartArray() : cTSdtContentCellImpl.sizeOfCustomXmlDelRangeEndArray();
    }
}
