/*
 * Function bound to a CTTxbxContentImpl that, for an Integer index, inserts a new custom XML
 * insertion range end there (mode 0) or returns the custom XML element at it (any other mode);
 * only mode 0 changes the target.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class TxbxContentIndexFunction implements Function {
    public final int mode;
    public final CTTxbxContentImpl target;

    public TxbxContentIndexFunction(CTTxbxContentImpl cTTxbxContentImpl, int i) {
        this.mode = i;
        this.target = cTTxbxContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.mode;
        CTTxbxContentImpl cTTxbxContentImpl = this.target;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTTxbxContentImpl.insertNewCustomXmlInsRangeEnd(intValue);
            default:
                return cTTxbxContentImpl.getCustomXmlArray(intValue);
        }
    }
}
