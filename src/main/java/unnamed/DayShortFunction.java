/*
 * Function bound to a CTRImpl that passes its Integer argument to insertNewDayShort when kind is
 * 0, or to getFootnoteRefArray for any other kind, and returns the result.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class DayShortFunction implements Function {
    public final int kind;
    public final CTRImpl target;

    public DayShortFunction(CTRImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object value) {
        return switch (this.kind) {
            case 0 -> this.target.insertNewDayShort((Integer) value);
            default -> this.target.getFootnoteRefArray((Integer) value);
        };
    }
}
