/*
 * Turns one indexed CTParaRPrImpl call into a Function of an Integer index: kind 0 reads the
 * SmallCaps element at that index, 1 inserts a new SzCs element there, 2 reads the W element, and
 * any other kind reads the Vanish element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrAccessFunction implements Function {
    public final int kind;
    public final CTParaRPrImpl paraRPr;

    public ParaRPrAccessFunction(CTParaRPrImpl paraRPr, int kind) {
        this.kind = kind;
        this.paraRPr = paraRPr;
    }

    @Override
    public final Object apply(Object index) {
        switch (kind) {
            case 0:
                return paraRPr.getSmallCapsArray((int) index);
            case 1:
                return paraRPr.insertNewSzCs((int) index);
            case 2:
                return paraRPr.getWArray((int) index);
            default:
                return paraRPr.getVanishArray((int) index);
        }
    }
}
