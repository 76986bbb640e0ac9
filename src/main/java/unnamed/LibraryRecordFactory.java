/*
 * A Supplier whose kind picks one of twelve results: a new POI record or drawing object, a soft
 * reference to a CharUtil, null, the result of PdfAnnotationFlattenFactory.x(), or an exception
 * object.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.poifs.crypt.dsig.services.TSPTimeStampService;
import org.apache.xmlbeans.impl.store.CharUtil;

import java.lang.ref.SoftReference;

public final class LibraryRecordFactory implements Supplier {
    public final int kind;

    public LibraryRecordFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 0, 1 and 3 to 9 build a new object on every call. Negative kinds and kinds above
        // 10 all reach the default branch.
        switch (this.kind) {
            // A SoftReference lets the garbage collector reclaim the buffer under memory pressure,
            // so a holder may later find the reference cleared.
            case 0:
                // CharUtil's per-thread initial value (its private lambda): a 32K CharUtil
                return new SoftReference<>(new CharUtil(32768));
            case 1:
                return new EscherSplitMenuColorsRecord();
            case 2:
                // ExternalNameRecord's generic-property supplier that has no value (its private lambda)
                return null;
            case 3:
                return new HemfPlusBrush.EmfPlusPathGradientBrushData();
            case 4:
                return new HemfPlusDraw.EmfPlusFillRegion();
            case 5:
                return new HemfDraw.EmfPolyBezier();
            case 6:
                return new HemfPalette.EmfSelectPalette();
            case 7:
                return new HemfFill.EmfExtSelectClipRgn();
            case 8:
                return new HwmfFill.WmfBitBlt();
            case 9:
                return new HwmfFill.WmfDibStretchBlt();
            case 10:
                return PdfAnnotationFlattenFactory.x();
            // The exception is only created and returned, never thrown, so get() itself completes
            // normally.
            default:
                // TSPTimeStampService's missing-signer error (its private lambda)
                return new IllegalStateException("TSP response token has no signer certificate");
        }
    }
}
