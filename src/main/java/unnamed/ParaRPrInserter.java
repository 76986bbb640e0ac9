/*
 * A Function bound to one CTParaRPrOriginalImpl. It inserts a new child at the position given as a
 * boxed Integer and returns that child. Index 0 inserts a specVanish element and any other index
 * inserts a cs element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrInserter implements Function {
    public final int index;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrInserter(CTParaRPrOriginalImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return this.target.insertNewSpecVanish(((Integer)obj).intValue());
            default:
                return this.target.insertNewCs(((Integer)obj).intValue());
        }
    }
}
