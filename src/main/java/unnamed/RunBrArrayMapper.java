/*
 * Maps an index to a math run child. Mode 0 returns the break element at that index, and any other
 * mode inserts a new positional tab there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

public final class RunBrArrayMapper implements Function {

    public final int mode;
    public final CTRImpl run;

    public RunBrArrayMapper(CTRImpl instance, int mode) {
        this.mode = mode;
        this.run = instance;
    }

    @Override
    public final Object apply(Object obj) {
        int i = (int) obj;
        switch (mode) {

            case 0:
                return run.getBrArray(i);
            default:
                return run.insertNewPtab(i);
        }
    }
}
