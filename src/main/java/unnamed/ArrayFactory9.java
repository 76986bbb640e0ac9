/*
 * Dispatches an int to one of eight static methods chosen by the kind fixed at construction, so
 * one IntFunction class can stand in for several call targets. apply passes its argument straight
 * through and returns whatever the chosen method returns.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.unpack200.ClassBands;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.xmlbeans.impl.config.BindingConfigImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory9 implements IntFunction
{
    /**
     * Set once in the constructor and never changed, so an instance always calls the same target.
     */
    public final int kind;
    
    @Override
    public final Object apply(final int value) {
        // Kinds 0 to 6 each select one call; any other value, including a negative one, falls to
        // the default branch.
        switch (this.kind) {
            case 1: {
                return CTClientDataImpl.P0(value);
            }
            case 3: {
                return CTClientDataImpl.c0(value);
            }
            case 0: {
                return BindingConfigImpl.a(value);
            }
            case 4: {
                return CTClientDataImpl.m0(value);
            }
            case 2: {
                return CTClientDataImpl.w(value);
            }
            case 5: {
                return CTVectorImpl.q(value);
            }
            case 6: {
                return ClassBands.p(value);
            }
            default: {
                return ForkedEvaluator.b(value);
            }
        }
    }
    
    public ArrayFactory9(final int kind) {
        this.kind = kind;
    }
}
