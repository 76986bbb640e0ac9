/*
 * Supplier whose flag picks what each call to get produces. Flags 0 to 7 build a new POI record of
 * a fixed class each time: an Escher textbox, EMF+, EMF or WMF records. Flags 8 and 9 return
 * whatever two static iText calls give, and any other value builds a new XAdES signature facet.
 */
package unnamed;

import com.itextpdf.kernel.utils.RegisterDefaultDiContainer;
import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherTextboxRecord;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.poifs.crypt.dsig.facets.XAdESSignatureFacet;

public final class RecordSupplier implements Supplier {
    public final int flag;

    public RecordSupplier(int flag) {
        this.flag = flag;
    }

    @Override
    public final Object get() {
        int mode = this.flag;
        if (mode == 0) {
            return new EscherTextboxRecord();
        }
        if (mode == 1) {
            return new HemfPlusMisc.EmfPlusSetClipRegion();
        }
        if (mode == 2) {
            return new HemfDraw.EmfRectangle();
        }
        if (mode == 3) {
            return new HemfComment.EmfComment();
        }
        if (mode == 4) {
            return new HemfText.PolyTextOutA();
        }
        if (mode == 5) {
            return new HwmfDraw.WmfMoveTo();
        }
        if (mode == 6) {
            return new HwmfMisc.WmfCreateBrushIndirect();
        }
        if (mode == 7) {
            return new HwmfText.WmfExtTextOut();
        }
        if (mode == 8) {
            return PdfAnnotationFlattenFactory.v();
        }
        // Reached only after flags 0 to 8 fail to match, so negative flags and flags above 9 land
        // here and only exactly 9 reaches the final return. For example, flag 10 or -1 gives an
        // XAdESSignatureFacet.
        if (mode != 9) {
            return new XAdESSignatureFacet();
        }
        return RegisterDefaultDiContainer.b();
    }
}
