/*
 * Pairs one target object with a kind selector, so a single Supplier class can read any of thirty
 * values from Apache POI and XMLBeans objects. get() casts target to the type its kind expects and
 * returns that accessor's result, with primitives boxed. The kind given at construction must match
 * the target's real type, or the cast throws ClassCastException. Any kind outside 0 to 28 falls to
 * the default branch, which expects a page-transform record.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherComplexProperty;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusFont;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hslf.record.EscherPlaceholder;
import org.apache.poi.hssf.record.DefaultColWidthRecord;
import org.apache.poi.hssf.record.DeltaRecord;
import org.apache.poi.hssf.record.DrawingRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.ExternalNameRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.chart.CatLabRecord;
import org.apache.poi.hssf.record.chart.ChartRecord;
import org.apache.poi.poifs.crypt.EncryptionHeader;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;

public final class PropertySupplier2 implements Supplier
{
    /**
     * Picks the accessor used by get(); it is fixed at construction, so one instance always reads
     * the same value.
     */
    public final int kind;
    /**
     * Object read by get(); its runtime type must match kind, for example kind 8 needs a
     * DefaultColWidthRecord and kind 0 a CTSdtContentBlockImpl.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the field order.
     */
    public PropertySupplier2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 5 return element counts of repeated XML children from OOXML beans, and kinds
        // 6 to 28 read values from POI's binary-format classes. Return types differ by kind:
        // counts and numeric fields come back boxed, while kinds such as 11, 14 and 17 return
        // record data or text, so callers must cast the result to match the kind they chose.
        switch (kind) {
            case 0:
                return ((CTSdtContentBlockImpl) target).sizeOfCustomXmlDelRangeEndArray();
            case 1:
                return ((CTSdtContentRowImpl) target).sizeOfMoveFromRangeEndArray();
            case 2:
                return ((CTShapetypeImpl) target).sizeOfTextboxArray();
            case 3:
                return ((CTSimpleFieldImpl) target).sizeOfCustomXmlArray();
            case 4:
                return ((CTSystemColorImpl) target).sizeOfHueModArray();
            case 5:
                return ((CTTblImpl) target).sizeOfMoveToRangeStartArray();
            case 6:
                // Some kinds call a static helper on the record class with the record as its
                // argument instead of an instance getter; the result is returned as is.
                return CatLabRecord.f((CatLabRecord) target);
            case 7:
                return ((ChartRecord) target).getY();
            case 8:
                return ((DefaultColWidthRecord) target).getColWidth();
            case 9:
                return ((DeltaRecord) target).getMaxChange();
            case 10:
                return ((DocumentAtom) target).getServerZoomTo();
            case 11:
                return ((DrawingRecord) target).getRecordData();
            case 12:
                return ((EncryptionHeader) target).getHashAlgorithm();
            case 13:
                return ((EscherBSERecord) target).getUnused3();
            case 14:
                return ((EscherComplexProperty) target).getComplexData();
            case 15:
                return ((EscherPlaceholder) target).getPlacementId();
            case 16:
                return ((ExtendedFormatRecord) target).getRightBorderPaletteIdx();
            case 17:
                return ((ExternalNameRecord) target).getText();
            case 18:
                return FontHeader.c((FontHeader) target);
            case 19:
                return ((FontRecord) target).getColorPaletteIndex();
            case 20:
                return ((GutsRecord) target).getColLevelMax();
            case 21:
                return HemfComment.EmfCommentDataFormat.c((HemfComment.EmfCommentDataFormat) target);
            case 22:
                return HemfDraw.EmfPolyPolygon.b((HemfDraw.EmfPolyPolygon) target);
            case 23:
                return ((HemfFill.EmfInvertRgn) target).getBounds();
            case 24:
                return HemfFont.LogFontPanose.h((HemfFont.LogFontPanose) target);
            case 25:
                return HemfMisc.EmfExtCreatePen.b((HemfMisc.EmfExtCreatePen) target);
            case 26:
                return HemfPlusBrush.EmfPlusPathGradientBrushData.i((HemfPlusBrush.EmfPlusPathGradientBrushData) target);
            case 27:
                return ((HemfPlusDraw.EmfPlusDrawImage) target).getFlags();
            case 28:
                return HemfPlusFont.EmfPlusFont.a((HemfPlusFont.EmfPlusFont) target);
            default:
                // Catches every kind other than 0 to 28, negatives included, so a wrong kind fails
                // with ClassCastException here unless the target happens to be a page-transform
                // record.
                return ((HemfPlusMisc.EmfPlusSetPageTransform) target).getPageScale();
        }
    }
}
