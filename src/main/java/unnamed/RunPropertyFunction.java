/*
 * Maps an index to a child of a run property element, chosen by mode: 0 reads the rStyle element,
 * 1 reads the u element, 2 inserts a new imprint element at the index and returns it, and 3 or any
 * other value reads the rFonts element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyFunction implements Function {
    public final int mode;
    public final CTRPrOriginalImpl target;

    @Override
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0: {
                return this.target.getRStyleArray((int)o);
            }

            case 1: {
                return this.target.getUArray((int)o);
            }

            case 2: {
                // Only this mode modifies the target; the others read existing elements.
                return this.target.insertNewImprint((int)o);
            }

            default: {
                return this.target.getRFontsArray((int)o);
            }
        }
    }

    public RunPropertyFunction(CTRPrOriginalImpl ctRPrOriginalImpl,
                               int n) {
        this.mode = n;
        this.target = ctRPrOriginalImpl;
    }
}
