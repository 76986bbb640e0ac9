/*
 * Adapts two indexed operations of a Word run element into a Function of an Integer index: mode 0
 * returns the cr element at that index, and any other mode inserts a new tab element there and
 * returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunTabFunction implements Function {
    public final int mode;
    public final CTRImpl target;

    public RunTabFunction(CTRImpl cTRImpl, int i) {
        this.mode = i;
        this.target = cTRImpl;
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return this.target.getCrArray(((Integer) obj).intValue());
            default:
                return this.target.insertNewTab(((Integer) obj).intValue());
        }
    }
}
