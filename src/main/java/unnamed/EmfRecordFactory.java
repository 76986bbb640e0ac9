/*
 * Supplier whose fixed kind selects what each get() call produces. Kinds 0 to 9 each construct a
 * new instance of one fixed library type: a POI formula function, a Commons Compress zip extra
 * field, or an EMF, EMF+ or WMF record. Any other kind returns the result of
 * PdfAnnotationFlattenFactory.u(). Nothing is cached, so kinds 0 to 9 yield a distinct object on
 * every call.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.X0016_CertificateIdForCentralDirectory;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emf.HemfWindowing;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusObject;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.functions.DSum;

public final class EmfRecordFactory implements Supplier {
    /**
     * Set once in the constructor; a negative value or one above 9 falls to the default branch.
     */
    public final int kind;

    public EmfRecordFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DSum();
            case 1:
                return new X0016_CertificateIdForCentralDirectory();
            case 2:
                return new HemfComment.EmfCommentDataPlus();
            case 3:
                return new HemfPlusObject.EmfPlusUnknownData();
            case 4:
                return new HemfPlusMisc.EmfPlusSetTextRenderingHint();
            case 5:
                return new HemfWindowing.EmfSetIntersectClipRect();
            case 6:
                return new HemfText.SetTextJustification();
            case 7:
                return new HemfText.EmfExtTextOutW();
            case 8:
                return new HwmfPalette.WmfResizePalette();
            case 9:
                return new HwmfWindowing.WmfSetViewportExt();
            default:
                // For example, kind 10 or kind -1 returns whatever u() yields instead of one of
                // the ten types above.
                return PdfAnnotationFlattenFactory.u();
        }
    }
}
