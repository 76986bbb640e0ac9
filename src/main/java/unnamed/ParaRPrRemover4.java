/*
 * Consumer that removes the element at a given index from one of three run-property lists on a
 * CTParaRPrOriginalImpl, with the list chosen by the id fixed at construction.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;

public final class ParaRPrRemover4 implements Consumer {
    public final int id;
    public final CTParaRPrOriginalImpl target;

    public ParaRPrRemover4(CTParaRPrOriginalImpl target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // The argument must be an Integer: other types fail the cast, and null fails on unboxing.
        int index = (Integer) o;
        switch (id) {
            case 0:
                target.removeKern(index);
                return;
            case 1:
                target.removeSmallCaps(index);
                return;
            default:
                target.removeCaps(index);
                return;
        }
    }
}
