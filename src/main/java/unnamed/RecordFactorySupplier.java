/*
 * Supplies a freshly built object on each get() for selectors 0 and 2 to 7, either a DGet formula
 * function or an EMF, EMF+ or WMF record, and the shared CP1252 charset constant for selector 1.
 * The switch has no default, so selectors outside 0 to 7 leave it and reach the final return.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfPalette;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.ss.formula.functions.DGet;
import org.apache.poi.util.LocaleUtil;

public final class RecordFactorySupplier implements Supplier {
    public final int selector;

    public RecordFactorySupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Each call constructs a new instance, so two calls never hand back the same
                // object.
                return new DGet();
            case 1:
                // EmfCommentDataGeneric's default charset supplier (its private lambda)
                return LocaleUtil.CHARSET_1252;
            case 2:
                return new HemfPlusMisc.EmfPlusEOF();
            case 3:
                return new HemfText.EmfSetTextAlign();
            case 4:
                return new HemfPalette.EmfSetPaletteEntries();
            case 5:
                return new HemfFill.EmfBitBlt();
            case 6:
                return new HwmfDraw.WmfPie();
            case 7:
                return new HwmfMisc.WmfSetRop2();
        }
        // Reached for every selector outside 0 to 7.
        return PdfAnnotationFlattenFactory.n();
    }
}
