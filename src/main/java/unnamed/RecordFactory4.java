/*
 * Supplier that builds one object per call, with the type fixed by the kind given at construction.
 * Kinds 0 through 9 each construct a new instance of a class from POI's formula functions, the
 * Commons Compress zip headers, or POI's EMF, EMF+ and WMF record types.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.X0017_StrongEncryptionHeader;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.functions.DCount;

public final class RecordFactory4 implements Supplier {
    public final int kind;

    public RecordFactory4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Any kind outside 0 to 9, negatives included, falls to the default and returns whatever
        // PdfAnnotationFlattenFactory.a() yields.
        switch (this.kind) {
            // Each numbered case calls a constructor, so successive get() calls on these kinds
            // never share an instance.
            case 0:
                return new DCount();
            case 1:
                return new X0017_StrongEncryptionHeader();
            case 2:
                return new HemfComment.EmfCommentDataBeginGroup();
            case 3:
                return new HemfPlusBrush.EmfPlusBrush();
            case 4:
                return new HemfPlusMisc.EmfPlusSetInterpolationMode();
            case 5:
                return new HemfDraw.EmfPolygon();
            case 6:
                return new HemfDraw.EmfPolyDraw();
            case 7:
                return new HemfDraw.EmfPolyBezier16();
            case 8:
                return new HwmfMisc.WmfRestoreDc();
            case 9:
                return new HwmfWindowing.WmfSetViewportOrg();
            default:
                return PdfAnnotationFlattenFactory.a();
        }
    }
}
