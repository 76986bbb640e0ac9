/*
 * Passes its int argument to one static method chosen by kind and returns that method's result
 * unchanged. Kinds 0 to 6 go to CTClientDataImpl. Kinds 7 to 10 go to one method each of
 * CommitmentTypeIndicationTypeImpl, DownloadedSchemaEntryImpl, InterfaceExtensionImpl and
 * PPDrawing.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.util.function.IntFunction;

import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.xmlbeans.impl.config.InterfaceExtensionImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;

public final class ArrayFactoryByKind implements IntFunction {
    public final int kind;

    public ArrayFactoryByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(int length) {
        return switch (this.kind) {
            case 0 -> CTClientDataImpl.L0(length);
            case 1 -> CTClientDataImpl.t(length);
            case 2 -> CTClientDataImpl.K0(length);
            case 3 -> CTClientDataImpl.C(length);
            case 4 -> CTClientDataImpl.U1(length);
            case 5 -> CTClientDataImpl.u0(length);
            case 6 -> CTClientDataImpl.N(length);
            case 7 -> CommitmentTypeIndicationTypeImpl.q(length);
            case 8 -> DownloadedSchemaEntryImpl.q(length);
            case 9 -> InterfaceExtensionImpl.b(length);
            case 10 -> PPDrawing.j(length);
            // Every kind outside 0 to 10 ends up here, including negative ones, so no value of
            // kind is rejected.
            default -> PageItemRecord.b(length);
        };
    }
}
