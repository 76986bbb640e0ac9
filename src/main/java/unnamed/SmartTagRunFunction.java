/*
 * Adapts two insert operations of a smart tag run to a function from an Integer position to the
 * inserted element. Mode 0 inserts a MoveFrom element and any other mode a MoveToRangeEnd element.
 * Each apply inserts a fresh element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunFunction implements Function {
    public final CTSmartTagRunImpl target;
    public final int mode;

    public SmartTagRunFunction(CTSmartTagRunImpl instance, int i) {
        this.mode = i;
        this.target = instance;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return this.target.insertNewMoveFrom(((Integer) obj).intValue());
            default:
                return this.target.insertNewMoveToRangeEnd(((Integer) obj).intValue());
        }
    }
}
