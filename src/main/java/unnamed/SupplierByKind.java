/*
 * One Supplier class that returns one of ten objects or values, chosen by the kind code. Kind 0
 * gives a spreadsheet DMax function and kind 1 the boxed integer -1. Kinds 2 to 8 each give a
 * newly constructed EMF, EMF+ or WMF record object. Kind 9 and any other code give the result of
 * the PDF annotation flatten factory's static g.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emf.HemfWindowing;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.ss.formula.functions.DMax;
import org.apache.poi.ss.usermodel.DateUtil;

public final class SupplierByKind implements Supplier {
    public final int kind;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new DMax();
            case 1:
                // DateUtil's initial value of its last format index (its private lambda): -1
                return Integer.valueOf(-1);
            case 2:
                return new HemfComment.EmfCommentDataGeneric();
            case 3:
                return new HemfPlusMisc.EmfPlusSetAntiAliasMode();
            case 4:
                return new HemfWindowing.EmfSetExcludeClipRect();
            case 5:
                return new HemfDraw.EmfArcTo();
            case 6:
                return new HemfText.EmfExtTextOutA();
            case 7:
                return new HwmfFill.WmfDibBitBlt();
            case 8:
                return new HwmfText.WmfSetTextJustification();
            default:
                // Kind 9 and every unlisted code end here, so an unexpected kind yields this
                // result instead of an exception.
                return PdfAnnotationFlattenFactory.g();
        }
    }

    public SupplierByKind(int i) {
        this.kind = i;
    }
}
