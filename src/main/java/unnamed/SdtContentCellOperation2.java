/*
 * Turns an Integer index into a child of a structured-document-tag cell. Kind 1 reads the existing
 * custom XML delete range start there, while kind 0 and any other kind insert a new custom XML
 * delete range end or insert range start at that index and return it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class SdtContentCellOperation2 implements Function {
    public final int kind;
    public final CTSdtContentCellImpl target;

    public SdtContentCellOperation2(CTSdtContentCellImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        CTSdtContentCellImpl target = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return target.insertNewCustomXmlDelRangeEnd(intValue);
            case 1:
                return target.getCustomXmlDelRangeStartArray(intValue);
            default:
                return target.insertNewCustomXmlInsRangeStart(intValue);
        }
    }
}
