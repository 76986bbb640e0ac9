/*
 * Turns one indexed CTParaRPrImpl call into a Function of an Integer index: kind 0 inserts a new
 * WebHidden element there, 1 reads the existing RStyle element, 2 inserts a new U element, and any
 * other kind inserts a new Em element.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrInsertFunction implements Function {
    public final int kind;
    public final CTParaRPrImpl paraRPr;

    public ParaRPrInsertFunction(CTParaRPrImpl paraRPr, int kind) {
        this.kind = kind;
        this.paraRPr = paraRPr;
    }

    @Override
    public final Object apply(Object index) {
        switch (kind) {
            case 0:
                return paraRPr.insertNewWebHidden((int) index);
            case 1:
                return paraRPr.getRStyleArray((int) index);
            case 2:
                return paraRPr.insertNewU((int) index);
            default:
                return paraRPr.insertNewEm((int) index);
        }
    }
}
