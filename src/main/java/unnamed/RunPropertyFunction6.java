/*
 * Function over an Integer index on a CTRPrOriginalImpl that, by kind, reads an existing array
 * element or inserts a new one at that index.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RunPropertyFunction6 implements Function {
    public final int kind;
    public final CTRPrOriginalImpl target;

    @Override
    public final Object apply(Object index) {
        // Reads: kind 0 position, kind 2 eastAsianLayout, kind 4 bCs. Inserts, which change the
        // element: kind 1 specVanish, kind 3 caps, and any other kind em.
        switch (this.kind) {
            default: {
                return this.target.insertNewEm(((Integer)index).intValue());
            }
            case 0: {
                return this.target.getPositionArray(((Integer)index).intValue());
            }
            case 1: {
                return this.target.insertNewSpecVanish(((Integer)index).intValue());
            }
            case 2: {
                return this.target.getEastAsianLayoutArray(((Integer)index).intValue());
            }
            case 3: {
                return this.target.insertNewCaps(((Integer)index).intValue());
            }
            case 4: 
        }
        return this.target.getBCsArray(((Integer)index).intValue());
    }

    public RunPropertyFunction6(CTRPrOriginalImpl impl, int kind) {
        this.kind = kind;
        this.target = impl;
    }
}
