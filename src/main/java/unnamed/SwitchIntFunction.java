/*
 * IntFunction with no target object: its kind picks a static method to call with the int, and that
 * method's result is returned unchanged. Kinds 0 to 2 call CTClientDataImpl, 3 and 4 call
 * CTVectorImpl, 5 calls ColorGradientFormatting, and every other kind calls
 * SchemaTypeSystemImpl.l.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class SwitchIntFunction implements IntFunction {
    /**
     * Fixed at construction; each call to apply reads it once and makes exactly one static call.
     */
    public final int kind;

    public SwitchIntFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int n) {
        switch (this.kind) {
            case 0: {
                return CTClientDataImpl.l0(n);
            }
            case 1: {
                return CTClientDataImpl.H1(n);
            }
            case 2: {
                return CTClientDataImpl.H0(n);
            }
            case 3: {
                return CTVectorImpl.C(n);
            }
            case 4: {
                return CTVectorImpl.A(n);
            }
            case 5: {
                return ColorGradientFormatting.a(n);
            }
        }
        return SchemaTypeSystemImpl.l(n);
    }
}
