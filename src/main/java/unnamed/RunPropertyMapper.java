/*
 * Function from an Integer index to an element of run properties, chosen by kind: 0 returns the
 * existing outline at that index, 1 inserts a new Shd, 2 inserts a new OMath and any other kind
 * inserts a new position. Each insert returns the element it created.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertyMapper implements Function {

    public final int kind;
    public final CTRPrImpl run;

    public RunPropertyMapper(CTRPrImpl cTRPrImpl, int i) {
        this.kind = i;
        this.run = cTRPrImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        CTRPrImpl cTRPrImpl = this.run;
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                return cTRPrImpl.getOutlineArray(intValue);
            case 1:
                return cTRPrImpl.insertNewShd(intValue);
            case 2:
                return cTRPrImpl.insertNewOMath(intValue);
            default:
                return cTRPrImpl.insertNewPosition(intValue);
        }
    }
}
