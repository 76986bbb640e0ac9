/*
 * An IntFunction that picks one of nine static factory calls by the kind fixed at construction,
 * passing the int argument straight through, so one class can serve as several different
 * int-to-object functions.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

public final class ArrayFactory4 implements IntFunction {
    public final int kind;

    public ArrayFactory4(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.IntFunction
    public final Object apply(int value) {
        // Only kinds 0 to 7 have their own case; any other kind, negative ones included, falls to
        // the default and calls ColorGradientFormatting.b.
        switch (this.kind) {
            case 0:
                return CTClientDataImpl.K1(value);
            case 1:
                return CTClientDataImpl.l1(value);
            case 2:
                return CTClientDataImpl.o0(value);
            case 3:
                return CTClientDataImpl.e1(value);
            case 4:
                return CTClientDataImpl.V0(value);
            case 5:
                return CTVectorImpl.y(value);
            case 6:
                return CTVectorImpl.s(value);
            case 7:
                return ChartFRTInfoRecord.a(value);
            default:
                return ColorGradientFormatting.b(value);
        }
    }
}
