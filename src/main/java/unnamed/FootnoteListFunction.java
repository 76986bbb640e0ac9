package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

/**
 * Function that turns an Integer index into a call on one CTFtnEdnImpl. type 0 returns
 * getInsArray(index), and any other type returns insertNewCustomXmlMoveFromRangeEnd(index).
 */
public final class FootnoteListFunction implements Function {
    public final int type;
    public final CTFtnEdnImpl impl;

    public FootnoteListFunction(CTFtnEdnImpl cTFtnEdnImpl, int i) {
        this.type = i;
        this.impl = cTFtnEdnImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.type;
        CTFtnEdnImpl cTFtnEdnImpl = this.impl;
        // The argument must be an Integer; any other type throws ClassCastException, and null
        // throws NullPointerException when it is unboxed.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTFtnEdnImpl.getInsArray(intValue);
            default:
                return cTFtnEdnImpl.insertNewCustomXmlMoveFromRangeEnd(intValue);
        }
    }
}
