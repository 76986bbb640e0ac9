/*
 * Supplier that builds an object chosen by kind on each get call. Kinds 0 to 10 construct a new
 * instance of one fixed POI, Commons Compress or HEMF/HWMF record class, and every other kind
 * returns whatever PdfAnnotationFlattenFactory.h() gives.
 */
package unnamed;

import com.itextpdf.kernel.utils.annotationsflattening.PdfAnnotationFlattenFactory;

import java.util.function.Supplier;

import org.apache.commons.compress.archivers.zip.UnicodePathExtraField;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hwmf.record.HwmfPalette;
import org.apache.poi.hwmf.record.HwmfText;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionInfoBuilder;

public final class ObjectFactory implements Supplier
{

    @Override
    public final Object get() {
    // Each numbered branch uses new, so repeated calls never share an instance. No argument is
    // passed, so every object starts in its no-argument state.
    switch(this.kind){
        case 0:return new StandardEncryptionInfoBuilder();
        case 1: return new UnicodePathExtraField();
        case 2: return new HemfPlusImage.EmfPlusImageAttributes();
        case 3: return new HemfPlusMisc.EmfPlusGetDC();
        case 4: return new HemfPlusRegion.EmfPlusRegionRect();
        case 5: return new HemfMisc.EmfModifyWorldTransform();
        case 6: return new HemfDraw.EmfFillPath();
        case 7: return new HemfDraw.EmfPolyPolyline16();
        case 8: return new HwmfPalette.WmfAnimatePalette();
        case 9:return new HwmfWindowing.WmfSelectClipRegion();
        case 10:return new HwmfText.WmfTextOut();
        default:return PdfAnnotationFlattenFactory.h();
    }
    }
    /**
     * Set once in the constructor; negative values also reach the default branch.
     */
    public final int kind;
    public ObjectFactory(int kind){
        super();
        this.kind=kind;
    }

}
