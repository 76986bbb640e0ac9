/*
 * Supplier bound to one record from the spreadsheet, presentation, drawing, metafile or encryption
 * model that, when called, returns one property selected by kind. This lets a single class stand
 * in for many property getters. The constructor only stores the record and kind; get casts the
 * record to the type its kind expects and returns that getter's result, boxed if primitive.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.common.usermodel.GenericRecord;
import org.apache.poi.common.usermodel.fonts.FontHeader;
import org.apache.poi.ddf.EscherBSERecord;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherProperty;
import org.apache.poi.ddf.EscherSpRecord;
import org.apache.poi.hemf.record.emf.HemfFill;
import org.apache.poi.hemf.record.emf.HemfHeader;
import org.apache.poi.hemf.record.emf.HemfMisc;
import org.apache.poi.hemf.record.emf.HemfText;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusHeader;
import org.apache.poi.hemf.record.emfplus.HemfPlusObject;
import org.apache.poi.hemf.record.emfplus.HemfPlusPen;
import org.apache.poi.hslf.model.textproperties.HSLFTabStopPropCollection;
import org.apache.poi.hslf.record.ExEmbedAtom;
import org.apache.poi.hslf.record.FontEntityAtom;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.DrawingSelectionRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;
import org.apache.poi.hssf.record.chart.ChartStartBlockRecord;
import org.apache.poi.hssf.record.chart.DatRecord;
import org.apache.poi.hssf.record.pivottable.ExtendedPivotTableViewFieldsRecord;
import org.apache.poi.hwmf.record.HwmfBitmapDib;
import org.apache.poi.hwmf.record.HwmfEscape;
import org.apache.poi.hwmf.record.HwmfFill;
import org.apache.poi.poifs.crypt.EncryptionHeader;

public final class GenericRecordSupplier implements Supplier {

    /**
     * Selects the case in get: 0 to 28 each pick one record type and property, and every other
     * value, negatives included, falls to the WmfStretchBlt case.
     */
    public final int kind;
    /**
     * Must be the exact type its kind expects, or the cast in get throws ClassCastException.
     */
    public final GenericRecord record;

    public GenericRecordSupplier(GenericRecord genericRecord, int i) {
        this.kind = i;
        this.record = genericRecord;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        GenericRecord genericRecord = this.record;
        // Example: kind 2 with a ColumnInfoRecord returns that record's column width, boxed to
        // Object.
        switch (i) {
            case 0:
                return ((CategorySeriesAxisRecord) genericRecord).getLabelFrequency();
            case 1:
                // Some cases call a static helper on the record's class instead of an instance
                // getter, passing the cast record as its argument.
                return ChartStartBlockRecord.a((ChartStartBlockRecord) genericRecord);
            case 2:
                return ((ColumnInfoRecord) genericRecord).getColumnWidth();
            case 3:
                return ((ContinueRecord) genericRecord).getData();
            case 4:
                // Primitive results such as this boolean are autoboxed, since get returns Object.
                return ((DatRecord) genericRecord).isBorder();
            case 5:
                return DrawingSelectionRecord.d((DrawingSelectionRecord) genericRecord);
            case 6:
                return ((EncryptionHeader) genericRecord).getKeySalt();
            case 7:
                return ((EscherBSERecord) genericRecord).getPictureTypeMacOS();
            case 8:
                return ((EscherContainerRecord) genericRecord).isContainerRecord();
            case 9:
                return ((EscherProperty) genericRecord).getPropertySize();
            case 10:
                return EscherSpRecord.a((EscherSpRecord) genericRecord);
            case 11:
                return ExEmbedAtom.c((ExEmbedAtom) genericRecord);
            case 12:
                return ((ExtendedFormatRecord) genericRecord).getBottomBorderPaletteIdx();
            case 13:
                return ExtendedPivotTableViewFieldsRecord.b((ExtendedPivotTableViewFieldsRecord) genericRecord);
            case 14:
                return ((FontEntityAtom) genericRecord).getFontFlags();
            case 15:
                return FontHeader.k((FontHeader) genericRecord);
            case 16:
                return ((FontRecord) genericRecord).getCharset();
            case 17:
                return HSLFTabStopPropCollection.a((HSLFTabStopPropCollection) genericRecord);
            case 18:
                // Metafile cases cast to nested record classes, so the record must be that nested
                // type, not only its enclosing fill, misc, text or pen type.
                return ((HemfFill.EmfSetDiBitsToDevice) genericRecord).getUsageSrc();
            case 19:
                return ((HemfHeader) genericRecord).getBoundsRectangle();
            case 20:
                return ((HemfMisc.EmfModifyWorldTransform) genericRecord).getModifyWorldTransformMode();
            case 21:
                return HemfPlusBrush.EmfPlusHatchBrushData.c((HemfPlusBrush.EmfPlusHatchBrushData) genericRecord);
            case 22:
                return ((HemfPlusHeader) genericRecord).getEmfPlusFlags();
            case 23:
                return ((HemfPlusObject.EmfPlusObject) genericRecord).getFlags();
            case 24:
                return HemfPlusPen.EmfPlusCustomLineCap.g((HemfPlusPen.EmfPlusCustomLineCap) genericRecord);
            case 25:
                return HemfPlusPen.EmfPlusPen.f((HemfPlusPen.EmfPlusPen) genericRecord);
            case 26:
                return ((HemfText.EmfExtTextOutA) genericRecord).getScale();
            case 27:
                return HwmfBitmapDib.i((HwmfBitmapDib) genericRecord);
            case 28:
                return HwmfEscape.WmfEscapeEMF.e((HwmfEscape.WmfEscapeEMF) genericRecord);
            // Default branch: any kind outside 0 to 28 expects a WmfStretchBlt and returns its
            // target.
            default:
                HwmfFill.WmfStretchBlt wmfStretchBlt = (HwmfFill.WmfStretchBlt) genericRecord;
                return wmfStretchBlt.getTarget();
        }
    }
}
