/*
 * Defers a single read from an Apache POI record or an XMLBeans-generated Office Open XML object
 * until get() is called. The kind picks which type target is cast to and which getter runs. Kinds
 * 0 to 5 read one property, and the higher kinds return how many entries of one repeated child
 * element the object holds. Any returned primitive is autoboxed into the Object result.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Supplier;

import org.apache.poi.hslf.record.CString;
import org.apache.poi.hssf.record.BOFRecord;
import org.apache.poi.hssf.record.CFRule12Record;
import org.apache.poi.hssf.record.cf.BorderFormatting;
import org.apache.poi.hssf.record.chart.AxisOptionsRecord;
import org.apache.poi.ss.formula.ptg.AreaPtgBase;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

public final class ArrayLengthSupplier implements Supplier {
    /**
     * Chooses the case in get(); any value outside 0..28, including negatives, takes the default
     * branch.
     */
    public final int kind;

    /**
     * Must be an instance of the type that the kind's case casts to; otherwise get() throws
     * ClassCastException.
     */
    public final Object target;

    public ArrayLengthSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 0 to 3 call a plain getter on a binary spreadsheet record or formula token.
            case 0: {
                AreaPtgBase casted = (AreaPtgBase) target;
                @SuppressWarnings("unchecked") Object result = casted.getLastRow();
                return result;
            }

            case 1: {
                AxisOptionsRecord casted = (AxisOptionsRecord) target;
                @SuppressWarnings("unchecked") Object result = casted.getMaximumCategory();
                return result;
            }

            case 2: {
                BOFRecord casted = (BOFRecord) target;
                @SuppressWarnings("unchecked") Object result = casted.getHistoryBitMask();
                return result;
            }

            case 3: {
                BorderFormatting casted = (BorderFormatting) target;
                @SuppressWarnings("unchecked") Object result = casted.getBorderBottom();
                return result;
            }

            case 4: {
                CFRule12Record casted = (CFRule12Record) target;
                // Kind 4 goes through the static helper e on CFRule12Record instead of an instance
                // getter.
                @SuppressWarnings("unchecked") Object result = CFRule12Record.e(casted);
                return result;
            }

            // Kind 5 returns the text of a slideshow string record.
            case 5: {
                CString casted = (CString) target;
                @SuppressWarnings("unchecked") Object result = casted.getText();
                return result;
            }

            // From kind 6 on, every case returns a sizeOf count, which changes as elements are
            // inserted into or removed from target.
            case 6: {
                CTAreaChartImpl casted = (CTAreaChartImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfSerArray();
                return result;
            }

            case 7: {
                CTBackgroundFillStyleListImpl casted = (CTBackgroundFillStyleListImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfBlipFillArray();
                return result;
            }

            case 8: {
                CTBarChartImpl casted = (CTBarChartImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfSerLinesArray();
                return result;
            }

            // Kinds 9, 13, 14, 16, 20 and 26 count children of word-processing elements.
            case 9: {
                CTBodyImpl casted = (CTBodyImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfCustomXmlMoveFromRangeStartArray();
                return result;
            }

            case 10: {
                CTBookViewsImpl casted = (CTBookViewsImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfWorkbookViewArray();
                return result;
            }

            case 11: {
                CTBubbleSerImpl casted = (CTBubbleSerImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfDPtArray();
                return result;
            }

            case 12: {
                CTCellXfsImpl casted = (CTCellXfsImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfXfArray();
                return result;
            }

            case 13: {
                CTCommentImpl casted = (CTCommentImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfBookmarkStartArray();
                return result;
            }

            case 14: {
                CTFtnEdnImpl casted = (CTFtnEdnImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfAltChunkArray();
                return result;
            }

            // Kinds 15, 17, 19, 24 and 25 count children of VML shape elements.
            case 15: {
                CTGroupImpl casted = (CTGroupImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfOvalArray();
                return result;
            }

            case 16: {
                CTHyperlinkImpl casted = (CTHyperlinkImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfCustomXmlMoveToRangeEndArray();
                return result;
            }

            case 17: {
                CTLineImpl casted = (CTLineImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfSignaturelineArray();
                return result;
            }

            case 18: {
                CTOMathImpl casted = (CTOMathImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfHyperlinkArray();
                return result;
            }

            case 19: {
                CTOvalImpl casted = (CTOvalImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfTextdataArray();
                return result;
            }

            case 20: {
                CTPImpl casted = (CTPImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfFldSimpleArray();
                return result;
            }

            case 21: {
                CTPlotAreaImpl casted = (CTPlotAreaImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfSurface3DChartArray();
                return result;
            }

            // Kinds 22, 27 and 28 count colour-transform children on DrawingML colour elements.
            case 22: {
                CTPresetColorImpl casted = (CTPresetColorImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfLumArray();
                return result;
            }

            case 23: {
                CTRImpl casted = (CTRImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfSymArray();
                return result;
            }

            case 24: {
                CTRectImpl casted = (CTRectImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfBordertopArray();
                return result;
            }

            case 25: {
                CTRoundRectImpl casted = (CTRoundRectImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfFillArray();
                return result;
            }

            case 26: {
                CTRunTrackChangeImpl casted = (CTRunTrackChangeImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfRArray();
                return result;
            }

            case 27: {
                CTScRgbColorImpl casted = (CTScRgbColorImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfInvGammaArray();
                return result;
            }

            case 28: {
                CTSchemeColorImpl casted = (CTSchemeColorImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfHueOffArray();
                return result;
            }

            // Every kind not matched above lands here and counts the table children of a block
            // content-control body.
            default: {
                CTSdtContentBlockImpl casted = (CTSdtContentBlockImpl) target;
                @SuppressWarnings("unchecked") Object result = casted.sizeOfTblArray();
                return result;
            }
        }
    }
}
