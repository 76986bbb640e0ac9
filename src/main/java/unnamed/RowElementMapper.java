/*
 * Maps an Integer index to a newly inserted element of a table row: mode 0 inserts a custom XML
 * move-to range end at that index, and any other mode inserts an OMath paragraph there.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class RowElementMapper implements Function {
    public final int mode;
    public final CTRowImpl row;

    public RowElementMapper(CTRowImpl cTRowImpl, int i) {
        this.mode = i;
        this.row = cTRowImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.mode;
        CTRowImpl cTRowImpl = this.row;
        Integer num = (Integer) obj;
        // Any nonzero mode, negatives included, takes the OMath branch.
        if (i != 0) {
            return cTRowImpl.insertNewOMathPara(num.intValue());
        }
        return cTRowImpl.insertNewCustomXmlMoveToRangeEnd(num.intValue());
    }
}
