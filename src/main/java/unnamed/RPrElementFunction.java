/*
 * Maps an Integer index onto an operation on a run-properties element chosen by kind. Kinds 0 to 2
 * insert a new kern, outline or rStyle child at that index. Kind 3 reads the w element at that
 * index. Kind 4 and any other value insert a new i child.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrElementFunction implements Function {
    public final int kind;
    public final CTRPrImpl impl;

    public RPrElementFunction(CTRPrImpl cTRPrImpl, int kind) {
        this.kind = kind;
        this.impl = cTRPrImpl;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        CTRPrImpl cTRPrImpl = this.impl;
        int index = (Integer)value;
        switch (kind) {
            case 0: {
                return cTRPrImpl.insertNewKern(index);
            }
            case 1: {
                return cTRPrImpl.insertNewOutline(index);
            }
            case 2: {
                return cTRPrImpl.insertNewRStyle(index);
            }
            case 3: {
                return cTRPrImpl.getWArray(index);
            }
            // Kind 4 shares the default path, so kind 3 is the only kind that reads instead of
            // inserting.
            case 4: {
                break;
            }
            default: {
                break;
            }
        }
        return cTRPrImpl.insertNewI(index);
    }
}
