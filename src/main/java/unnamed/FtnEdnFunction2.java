/*
 * Adapts a CTFtnEdnImpl index accessor to a Function over Integer indices. Mode 0 returns the
 * bookmark-end element at that index; any other mode inserts a new customXml move-to range start
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnFunction2 implements Function {
    public final int mode;
    public final CTFtnEdnImpl ftnEdn;

    public FtnEdnFunction2(CTFtnEdnImpl ftnEdn, int mode) {
        this.mode = mode;
        this.ftnEdn = ftnEdn;
    }

    @Override  // java.util.function.Function
    public final Object apply(Object value) {
        int mode = this.mode;
        CTFtnEdnImpl ftnEdn = this.ftnEdn;
        // The argument must be a non-null Integer; anything else fails the cast or the unboxing.
        int index = ((Integer)value).intValue();
        switch(mode) {
            case 0: {
                return ftnEdn.getBookmarkEndArray(index);
            }
            default: {
                return ftnEdn.insertNewCustomXmlMoveToRangeStart(index);
            }
        }
    }
}
