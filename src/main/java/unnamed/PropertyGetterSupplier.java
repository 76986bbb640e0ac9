/*
 * Defers one property read on a document-format object from the POI libraries until get is called.
 * The constructor fixes a kind code and a target. get casts the target to the class that kind
 * expects and returns the result of one getter or static helper. One class thus stands in for many
 * small suppliers, so the kind and the target must match or the cast fails.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherArrayProperty;
import org.apache.poi.ddf.EscherClientAnchorRecord;
import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherSplitMenuColorsRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusObject;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.ExOleObjAtom;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hssf.record.DConRefRecord;
import org.apache.poi.hssf.record.DVALRecord;
import org.apache.poi.hssf.record.DefaultRowHeightRecord;
import org.apache.poi.hssf.record.EmbeddedObjectRefSubRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormulaRecord;
import org.apache.poi.hssf.record.cf.ColorGradientFormatting;
import org.apache.poi.hssf.record.chart.DataFormatRecord;
import org.apache.poi.hssf.record.common.FeatProtection;
import org.apache.poi.hwmf.record.HwmfBitmap16;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.poifs.crypt.Decryptor;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;

public final class PropertyGetterSupplier implements Supplier {
    /**
     * Selects the getter: 0 to 28 each pick a listed case, and every other value, negatives
     * included, falls through to the pen-dimension getter.
     */
    public final int kind;
    /**
     * The object to read from; its runtime class must match what kind expects.
     */
    public final Object target;

    /**
     * Stores the arguments without checking them, so a mismatch only shows up when get runs.
     */
    public PropertyGetterSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        // Nothing is cached: each get call invokes the getter again, so later changes to the
        // target are seen.
        switch (i) {
            case 0:
                // Primitive results are autoboxed to fit Supplier's Object return type.
                return ((ColorGradientFormatting) obj).isAppliesToBackground();
            case 1:
                return ((ComplexTypeImpl) obj).sizeOfAttributeArray();
            case 2:
                return ((DConRefRecord) obj).getReadablePath();
            case 3:
                return ((DVALRecord) obj).getHorizontalPos();
            case 4:
                return ((DataFormatRecord) obj).getFormatFlags();
            case 5:
                // Any Decryptor subclass works here, since the cast accepts subtypes.
                return ((Decryptor) obj).getVerifier();
            case 6:
                return ((DefaultRowHeightRecord) obj).getRowHeight();
            case 7:
                return ((DocumentAtom) obj).getNotesMasterPersist();
            case 8:
                // Some kinds go through a static method that takes the target instead of calling
                // an instance getter.
                return EmbeddedObjectRefSubRecord.c((EmbeddedObjectRefSubRecord) obj);
            case 9:
                return ((EscherArrayProperty) obj).getNumberOfElementsInArray();
            case 10:
                return ((EscherClientAnchorRecord) obj).getCol1();
            case 11:
                return ((EscherDggRecord) obj).getDrawingsSaved();
            case 12:
                return ((EscherSplitMenuColorsRecord) obj).getColor4();
            case 13:
                return ((ExOleObjAtom) obj).getObjStgDataRef();
            case 14:
                return ((ExtendedFormatRecord) obj).getVerticalAlignment();
            case 15:
                return FeatProtection.a((FeatProtection) obj);
            case 16:
                return ((FormulaRecord) obj).getOptions();
            case 17:
                return ((HSLFPictureData) obj).getIndex();
            case 18:
                return HemfFill.EmfAlphaBlend.i((HemfFill.EmfAlphaBlend) obj);
            case 19:
                return HemfFont.LogFontPanose.b((HemfFont.LogFontPanose) obj);
            case 20:
                return ((HemfHeader) obj).getRecords();
            case 21:
                return HemfPlusBrush.EmfPlusTextureBrushData.b((HemfPlusBrush.EmfPlusTextureBrushData) obj);
            case 22:
                return ((HemfPlusDraw.EmfPlusDrawRects) obj).getFlags();
            case 23:
                return ((HemfPlusImage.EmfPlusImage) obj).getMetafileType();
            case 24:
                return ((HemfPlusObject.EmfPlusUnknownData) obj).getGraphicsVersion();
            case 25:
                return HwmfBitmap16.h((HwmfBitmap16) obj);
            case 26:
                return ((HwmfDraw.WmfMoveTo) obj).getPoint();
            case 27:
                return ((HwmfFill.WmfFillRegion) obj).getBrushIndex();
            case 28:
                return ((HwmfFont) obj).getTypeface();
            // A target that is not a WmfCreatePenIndirect throws ClassCastException here, which is
            // also what an out-of-range kind gives with any other target.
            default:
                return ((HwmfMisc.WmfCreatePenIndirect) obj).getDimension();
        }
    }
}
