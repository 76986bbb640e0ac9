/*
 * Wraps one indexed call on a CTFtnEdnImpl as a Function of an Integer index. Type 0 returns
 * getTblArray at that index, and any other type inserts a new custom XML insertion range start
 * there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;

public final class FtnEdnFunction4
implements Function {
    public final int type;
    public final CTFtnEdnImpl ftnEdn;

    public FtnEdnFunction4(CTFtnEdnImpl cTFtnEdnImpl, int n) {
        this.type = n;
        this.ftnEdn = cTFtnEdnImpl;
    }

    @Override
    public final Object apply(Object object) {
        int type = this.type;
        CTFtnEdnImpl ftnEdn = this.ftnEdn;
        // A null argument throws NullPointerException on unboxing.
        Integer index = (Integer)object;
        switch (type) {
            default: {
                return ftnEdn.insertNewCustomXmlInsRangeStart(index.intValue());
            }
            case 0: 
        }
        return ftnEdn.getTblArray(index.intValue());
    }
}
