/*
 * Picks one of seven static calls by a selector fixed at construction, passes the apply argument
 * to it unchanged and returns whatever that call yields.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.sl.draw.DrawPaint;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class ArrayFactory5 implements IntFunction {
    public final int type;

    public ArrayFactory5(int i) {
        this.type = i;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int i) {
        switch (this.type) {
            case 0:
                return CTCfRuleImpl.q(i);
            case 1:
                return CTClientDataImpl.W(i);
            case 2:
                return CTClientDataImpl.A1(i);
            case 3:
                return CTClientDataImpl.G1(i);
            case 4:
                return CTVectorImpl.x(i);
            case 5:
                return CTVectorImpl.O(i);
            // Any selector outside 0 to 5, negatives included, falls through to this last call, so
            // no value makes apply throw for lack of a case.
            default:
                return DrawPaint.c(i);
        }
    }
}
