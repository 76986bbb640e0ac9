/*
 * Maps an int to an object through a static call chosen by kind, so one class can act as several
 * IntFunction instances. Kinds 0 through 8 each pick one named factory, and every other kind goes
 * to TransformTypeImpl.q.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hssf.record.chart.ChartTitleFormatRecord;
import org.apache.poi.hwpf.converter.NumberFormatter;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

/**
 * Shared int function; the variant chosen at construction selects the factory that is called.
 */
public final class ArrayFactory3 implements IntFunction {
    /**
     * Set once at construction and read on every apply call.
     */
    public final int kind;

    public ArrayFactory3(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int n) {
        switch (this.kind) {
            case 0:
                return CTClientDataImpl.R1(n);
            case 1:
                return CTClientDataImpl.K(n);
            case 2:
                return CTClientDataImpl.D1(n);
            case 3:
                return CTClientDataImpl.c1(n);
            case 4:
                return CTClientDataImpl.V1(n);
            case 5:
                return CTVectorImpl.F(n);
            case 6:
                return CTVectorImpl.R(n);
            case 7:
                return ChartTitleFormatRecord.a(n);
            case 8:
                return NumberFormatter.a(n);
            // Any kind outside 0 to 8 lands here, for example 9, 42 or -1.
            default:
                return TransformTypeImpl.q(n);
        }
    }
}
