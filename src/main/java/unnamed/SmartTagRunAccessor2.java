/*
 * Function from an Integer index to a child of a smart-tag run XML bean. Kind 0 inserts and
 * returns a new customXmlMoveToRangeStart. Kind 1 returns the existing oMathPara at that index,
 * and any other kind returns the existing permEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class SmartTagRunAccessor2 implements Function {
    public final int kind;
    public final CTSmartTagRunImpl target;

    public SmartTagRunAccessor2(CTSmartTagRunImpl ctSmartTagRunImpl, int kind) {

        this.kind = kind;
        this.target = ctSmartTagRunImpl;
    }

    @Override
    public final Object apply(Object n) {
        int kind0 = kind;
        CTSmartTagRunImpl target0 = target;

        switch (kind0) {
            case 0:
                return target0.insertNewCustomXmlMoveToRangeStart((Integer) n);
            case 1:
                return target0.getOMathParaArray((Integer) n);
            default:
                return target0.getPermEndArray((Integer) n);
        }
    }
}
