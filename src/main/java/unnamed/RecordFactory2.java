/*
 * A Supplier that builds a new default-constructed object on every get call, with the type chosen
 * by the kind fixed at construction. Kinds 0 to 7 each map to one Escher, EMF, EMF+ or WMF record
 * class, so callers get a distinct instance each time rather than a shared one.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfWindowing;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;

public final class RecordFactory2 implements Supplier {
    /**
     * Set once in the constructor, so every get on one instance yields the same record class.
     */
    public final int kind;

    public RecordFactory2(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new EscherBSERecord();
            case 1:
                return new HemfPlusMisc.EmfPlusMultiplyWorldTransform();
            case 2:
                return new HemfMisc.EmfCreateBrushIndirect();
            // For example, a supplier built with kind 3 returns a fresh EmfSetViewportOrgEx on
            // each call.
            case 3:
                return new HemfWindowing.EmfSetViewportOrgEx();
            case 4:
                return new HemfMisc.EmfCreateMonoBrush();
            case 5:
                return new HwmfDraw.WmfFrameRegion();
            case 6:
                return new HwmfMisc.WmfSetBkColor();
            case 7:
                return new HwmfWindowing.WmfCreateRegion();
            // Every kind outside 0 to 7, negative values included, falls to a static call on
            // PdfAnnotationFlattenFactory instead of a record constructor.
            default:
                return PdfAnnotationFlattenFactory.d();
        }
    }
}
