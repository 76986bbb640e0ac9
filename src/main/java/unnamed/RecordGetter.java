/*
 * Reads one value from a captured POI record on demand and exposes it as a Supplier. The index
 * fixed at construction selects both the class the record is cast to and the getter or static
 * helper that is called, across thirty branches covering HSSF, HSLF, EMF, EMF+ and WMF types.
 * Nothing is checked when the supplier is built; a record of the wrong class for its index fails
 * with ClassCastException only when get() runs.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.hemf.record.emf.HemfComment;
import org.apache.poi.hemf.record.emf.HemfDraw;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfFont;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusDraw;
import org.apache.poi.hemf.record.emfplus.HemfPlusMisc;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.usermodel.HSLFSlideShow;
import org.apache.poi.hssf.record.ExternSheetRecord;
import org.apache.poi.hssf.record.GutsRecord;
import org.apache.poi.hssf.record.LbsDataSubRecord;
import org.apache.poi.hssf.record.MulBlankRecord;
import org.apache.poi.hssf.record.NoteRecord;
import org.apache.poi.hssf.record.OldLabelRecord;
import org.apache.poi.hssf.record.PrintSetupRecord;
import org.apache.poi.hssf.record.RecalcIdRecord;
import org.apache.poi.hssf.record.SCLRecord;
import org.apache.poi.hssf.record.chart.FontBasisRecord;
import org.apache.poi.hssf.record.chart.FontIndexRecord;
import org.apache.poi.hssf.record.chart.FrameRecord;
import org.apache.poi.hwmf.record.HwmfBitmapDib;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.hwmf.record.HwmfMisc;
import org.apache.poi.hwmf.record.HwmfWindowing;

public final class RecordGetter implements Supplier {
    /**
     * Values 0 to 28 each have their own case, and any other value, negatives included, reads
     * SCLRecord's numerator.
     */
    public final int index;
    /**
     * Held as GenericRecord so that one class can serve every record type; the precise type is
     * recovered by the cast in get().
     */
    public final GenericRecord record;

    public RecordGetter(GenericRecord genericRecord, int i) {
        this.index = i;
        this.record = genericRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.index;
        GenericRecord genericRecord = this.record;
        // The value is fetched again on every call rather than cached, and a primitive result is
        // boxed to fit the Object return type.
        switch (i) {
            case 0:
                // Cases like this pass the record to a static method of its own class instead of
                // calling an instance getter; the result is whatever that method returns.
                return ExternSheetRecord.a((ExternSheetRecord) genericRecord);
            case 1:
                return ((FontBasisRecord) genericRecord).getHeightBasis();
            case 2:
                return FontHeader.b((FontHeader) genericRecord);
            case 3:
                return ((FontIndexRecord) genericRecord).getFontIndex();
            case 4:
                return ((FrameRecord) genericRecord).getOptions();
            case 5:
                return ((GutsRecord) genericRecord).getLeftRowGutter();
            case 6:
                // For this case the constructor must have been given an HSLFSlideShow rather than
                // an individual record.
                return ((HSLFSlideShow) genericRecord).getEmbeddedObjects();
            case 7:
                return ((HemfComment.EmfCommentDataFormat) genericRecord).getSignature();
            case 8:
                return ((HemfDraw.EmfPolyDraw) genericRecord).getBounds();
            case 9:
                return HemfFill.EmfFrameRgn.a((HemfFill.EmfFrameRgn) genericRecord);
            case 10:
                return HemfFont.LogFontPanose.c((HemfFont.LogFontPanose) genericRecord);
            case 11:
                return HemfMisc.EmfCreatePen.a((HemfMisc.EmfCreatePen) genericRecord);
            case 12:
                return HemfPlusBrush.EmfPlusBrush.a((HemfPlusBrush.EmfPlusBrush) genericRecord);
            case 13:
                return HemfPlusBrush.EmfPlusLinearGradientBrushData.p((HemfPlusBrush.EmfPlusLinearGradientBrushData) genericRecord);
            case 14:
                return HemfPlusDraw.EmfPlusDrawDriverString.d((HemfPlusDraw.EmfPlusDrawDriverString) genericRecord);
            case 15:
                return HemfPlusDraw.EmfPlusFillRegion.a((HemfPlusDraw.EmfPlusFillRegion) genericRecord);
            case 16:
                return ((HemfPlusMisc.EmfPlusSetClipRect) genericRecord).getFlags();
            case 17:
                return HemfPlusPen.EmfPlusPen.p((HemfPlusPen.EmfPlusPen) genericRecord);
            case 18:
                return HwmfBitmapDib.e((HwmfBitmapDib) genericRecord);
            case 19:
                return ((HwmfEscape) genericRecord).getEscapeFunction();
            case 20:
                return ((HwmfFill.WmfSetDibToDev) genericRecord).getStartScan();
            case 21:
                return ((HwmfMisc.WmfSetBkMode) genericRecord).getBkMode();
            case 22:
                return HwmfWindowing.WmfCreateRegion.h((HwmfWindowing.WmfCreateRegion) genericRecord);
            case 23:
                return LbsDataSubRecord.LbsDropData.d((LbsDataSubRecord.LbsDropData) genericRecord);
            case 24:
                return ((MulBlankRecord) genericRecord).getFirstColumn();
            case 25:
                return ((NoteRecord) genericRecord).getFlags();
            case 26:
                return ((OldLabelRecord) genericRecord).getStringLength();
            case 27:
                return ((PrintSetupRecord) genericRecord).getFooterMargin();
            case 28:
                return RecalcIdRecord.a((RecalcIdRecord) genericRecord);
            // Also reached by index 29 and by any out-of-range value, so a bad index surfaces as
            // ClassCastException unless the record is an SCLRecord.
            default:
                return ((SCLRecord) genericRecord).getNumerator();
        }
    }
}
