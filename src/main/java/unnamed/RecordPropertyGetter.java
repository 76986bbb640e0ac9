/*
 * Reads one property from an Apache POI record or XMLBeans object on demand; selector fixes both
 * the class the record is cast to and the accessor used. The cast happens in get, so a record that
 * does not match its selector throws ClassCastException when get runs, not when the getter is
 * built. Results come back as Object, with primitive values boxed.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.Supplier;

import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusImage;
import org.apache.poi.hemf.record.emfplus.HemfPlusPath;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hssf.eventusermodel.dummyrecord.LastCellOfRowDummyRecord;
import org.apache.poi.hssf.record.HyperlinkRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.NameCommentRecord;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.OldFormulaRecord;
import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.SelectionRecord;
import org.apache.poi.hssf.record.TextObjectRecord;
import org.apache.poi.hssf.record.cf.IconMultiStateFormatting;
import org.apache.poi.hssf.record.chart.LineFormatRecord;
import org.apache.poi.hssf.record.chart.SeriesTextRecord;
import org.apache.poi.hwmf.record.HwmfBitmap16;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfFont;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;
import org.apache.poi.ss.formula.ptg.StringPtg;
import org.apache.poi.ss.formula.ptg.TblPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;

public final class RecordPropertyGetter implements Supplier<Object> {
    /**
     * Held untyped; its runtime class must match the class the selector casts to.
     */
    public final Object record;
    /**
     * Fixed at construction and read on every get call.
     */
    public final int selector;

    /**
     * Stores the pair without checking that record fits the selector.
     */
    public RecordPropertyGetter(final Object record, final int selector) {
        this.selector = selector;
        this.record = record;
    }

    @Override
    public final Object get() {
        // Some cases pass the record to a static helper of its class instead of calling an
        // instance getter; selector 0, for example, returns EmfCreateDibPatternBrushPt.b applied
        // to the record.
        switch (this.selector) {
            case 0:
                return HemfMisc.EmfCreateDibPatternBrushPt.b((HemfMisc.EmfCreateDibPatternBrushPt) record);
            case 1:
                return HemfPlusBrush.EmfPlusLinearGradientBrushData.a((HemfPlusBrush.EmfPlusLinearGradientBrushData) record);
            case 2:
                return ((HemfPlusDraw.EmfPlusFillRects) record).getSolidColor();
            case 3:
                return ((HemfPlusImage.EmfPlusImageAttributes) record).getClampColor();
            case 4:
                return HemfPlusPath.EmfPlusPath.d((HemfPlusPath.EmfPlusPath) record);
            case 5:
                return HemfPlusPen.EmfPlusPen.r((HemfPlusPen.EmfPlusPen) record);
            case 6:
                return HwmfBitmap16.a((HwmfBitmap16) record);
            case 7:
                return ((HwmfDraw.WmfRoundRect) record).getBounds();
            case 8:
                return ((HwmfFill.WmfPaintRegion) record).getRegionIndex();
            case 9:
                // The boolean result is boxed to Boolean for the Object return type.
                return ((HwmfFont) record).isItalic();
            case 10:
                return ((HwmfMisc.WmfDibCreatePatternBrush) record).getColorUsage();
            case 11:
                return HwmfWindowing.WmfCreateRegion.g((HwmfWindowing.WmfCreateRegion) record);
            case 12:
                return ((HyperlinkRecord) record).getTargetFrame();
            case 13:
                return ((IconMultiStateFormatting) record).getThresholds();
            case 14:
                return ((LastCellOfRowDummyRecord) record).getLastColumnNumber();
            case 15:
                return LbsDataSubRecord.g((LbsDataSubRecord) record);
            case 16:
                return ((LineFormatRecord) record).getLinePattern();
            case 17:
                return NameCommentRecord.a((NameCommentRecord) record);
            case 18:
                return ((ObjectProtectRecord) record).getProtect();
            case 19:
                return OldFormulaRecord.a((OldFormulaRecord) record);
            case 20:
                return PageBreakRecord.Break.b((PageBreakRecord.Break) record);
            case 21:
                return SSTRecord.b((SSTRecord) record);
            case 22:
                // Selectors 22, 25 and 26 return counts of XMLBeans child arrays, boxed as
                // Integer.
                return ((SchemaDocumentImpl.SchemaImpl) record).sizeOfImportArray();
            case 23:
                return ((SelectionRecord) record).getActiveCellCol();
            case 24:
                return ((SeriesTextRecord) record).getText();
            case 25:
                return ((SheetTypeImpl) record).sizeOfTriggerArray();
            case 26:
                return ((SignedDataObjectPropertiesTypeImpl) record).sizeOfDataObjectFormatArray();
            case 27:
                return ((StringPtg) record).getValue();
            case 28:
                return ((TblPtg) record).getRow();
            default:
                // Every selector outside 0 to 28, including negatives, lands here and requires a
                // TextObjectRecord.
                return ((TextObjectRecord) record).getTextOrientation();
        }
    }
}
