/*
 * Adapts one of three index-taking calls on a captured CTHslColorImpl into a Function. The Integer
 * argument is unboxed and passed as the index, and caseIndex, fixed at construction, picks which
 * call runs.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;

public final /* synthetic */ class HslColorFunction2 implements Function {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ CTHslColorImpl color;

    public /* synthetic */ HslColorFunction2(CTHslColorImpl cTHslColorImpl, int i) {
        this.caseIndex = i;
        this.color = cTHslColorImpl;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return this.color.getBlueModArray(((Integer) obj).intValue());
            case 1:
                return this.color.insertNewInv(((Integer) obj).intValue());
            // Every caseIndex other than 0 or 1, negatives included, lands here. A null argument
            // throws NullPointerException when it is unboxed in any case.
            default:
                return this.color.insertNewComp(((Integer) obj).intValue());
        }
    }
}
