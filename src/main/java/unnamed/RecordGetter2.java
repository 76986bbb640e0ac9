/*
 * A Supplier that reads one value from a target object, where kind chooses both the type the
 * target is cast to and the getter called on it. Because the cast happens inside get and not in
 * the constructor, a target whose class does not match its kind is accepted at construction and
 * fails only when get runs, with ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.AnimationInfoAtom;
import org.apache.poi.hslf.record.ColorSchemeAtom;
import org.apache.poi.hslf.record.DocumentAtom;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.DVRecord;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.chart.AreaFormatRecord;
import org.apache.poi.hssf.record.chart.ChartFormatRecord;
import org.apache.poi.hssf.record.pivottable.DataItemRecord;
import org.apache.poi.ss.util.CellReference;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RecordGetter2 implements Supplier {
    /**
     * Kinds 0 to 28 each pick one type and getter, and any other value picks the DocumentAtom
     * case.
     */
    public final int kind;
    /**
     * Kept as a plain Object; its type is checked only by the cast in get.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, in the same order as the other index-based
     * adapters here.
     */
    public RecordGetter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        // Each branch returns its getter's result as an Object, so primitive results are boxed;
        // the sizeOf calls, for example, return int counts that come back as Integer.
        switch (i) {
            case 0:
                return ((AnimationInfoAtom) obj).getDimColor();
            case 1:
                return ((AreaFormatRecord) obj).getFormatFlags();
            case 2:
                return ((CFRule12Record) obj).getDataBarFormatting();
            case 3:
                // Kinds 3 to 22 return the number of repeated child elements of one name on an
                // XMLBeans object, which is 0 when the element has none.
                return ((CTBackgroundFillStyleListImpl) obj).sizeOfPattFillArray();
            case 4:
                return ((CTBdoContentRunImpl) obj).sizeOfMoveToArray();
            case 5:
                return ((CTBlipImpl) obj).sizeOfLumArray();
            case 6:
                return ((CTCommentImpl) obj).sizeOfOMathArray();
            case 7:
                return ((CTFontImpl) obj).sizeOfBArray();
            case 8:
                return ((CTFtnEdnImpl) obj).sizeOfCustomXmlArray();
            case 9:
                return ((CTGroupShapeImpl) obj).sizeOfCxnSpArray();
            case 10:
                return ((CTOMathImpl) obj).sizeOfCustomXmlMoveFromRangeStartArray();
            case 11:
                return ((CTOvalImpl) obj).sizeOfPathArray();
            case 12:
                return ((CTPImpl) obj).sizeOfMoveFromRangeStartArray();
            case 13:
                return ((CTPlotAreaImpl) obj).sizeOfPieChartArray();
            case 14:
                return ((CTPresetColorImpl) obj).sizeOfBlueArray();
            case 15:
                return ((CTRImpl) obj).sizeOfPtabArray();
            case 16:
                return ((CTRPrEltImpl) obj).sizeOfCondenseArray();
            case 17:
                return ((CTScRgbColorImpl) obj).sizeOfShadeArray();
            case 18:
                return ((CTSchemeColorImpl) obj).sizeOfGammaArray();
            case 19:
                return ((CTSdtContentBlockImpl) obj).sizeOfMoveToRangeEndArray();
            case 20:
                return ((CTSdtContentRunImpl) obj).sizeOfBookmarkStartArray();
            case 21:
                return ((CTTcImpl) obj).sizeOfCustomXmlInsRangeStartArray();
            case 22:
                return ((CTTxbxContentImpl) obj).sizeOfCustomXmlArray();
            case 23:
                // For example, a CellReference target with kind 23 returns its row boxed, while
                // the same target with kind 24 throws ClassCastException, since it is not a
                // ChartFormatRecord.
                return ((CellReference) obj).getRow();
            case 24:
                return ((ChartFormatRecord) obj).getWidth();
            case 25:
                return ((ColorSchemeAtom) obj).getShadowsColourRGB();
            case 26:
                return ((DVRecord) obj).getErrorTitle();
            case 27:
                // Kinds 27 and 28 do not call an instance getter; they pass the record as the
                // argument to a static method of its own class.
                return DataItemRecord.d((DataItemRecord) obj);
            case 28:
                return DimensionsRecord.a((DimensionsRecord) obj);
            // Every kind outside 0 to 28, negative values included, treats the target as a
            // DocumentAtom and returns its right-to-left setting.
            default:
                return ((DocumentAtom) obj).getRightToLeft();
        }
    }
}
