/*
 * Adapts XMLBeans list setters to a BiConsumer that takes an Integer index and an element, so
 * callers can replace the element at a position of many different generated list properties
 * through one type. The kind fixed at construction chooses which concrete impl class the target is
 * cast to and which setXxxArray(int, element) method gets the call. Target and element must match
 * the chosen case: a mismatch raises ClassCastException, and a null position raises
 * NullPointerException when it is unboxed.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTOval;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTChartLines;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTSurface3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFldChar;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class IndexedArraySetter3 implements BiConsumer {
    /**
     * Selects the setter. Values 0 through 28 map to explicit cases, and any other value, negative
     * ones included, reaches the claimed-roles default.
     */
    public final int kind;
    /**
     * Held at the shared XMLBeans base type so one field can carry any of the target classes;
     * accept casts it to the concrete class in each case.
     */
    public final XmlComplexContentImpl target;

    public IndexedArraySetter3(XmlComplexContentImpl xmlComplexContentImpl, int kind) {
        this.kind = kind;
        this.target = xmlComplexContentImpl;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object position, Object element) {
        int kind = this.kind;
        XmlComplexContentImpl target = this.target;
        // Unboxed once before the switch, so every case receives a primitive index.
        int intValue = ((Integer) position).intValue();
        switch (kind) {
            // Chart cases 0, 1, 4 and 14 replace, in turn, an area series, a bar chart's
            // series-lines entry, a bubble series data point and a plot area's 3D surface chart.
            case 0:
                ((CTAreaChartImpl) target).setSerArray(intValue, (CTAreaSer) element);
                return;
            case 1:
                ((CTBarChartImpl) target).setSerLinesArray(intValue, (CTChartLines) element);
                return;
            // Cases 2 and 24 both take a CTTrackChange element but call different range-start
            // setters, one on a body and one on a smart-tag run.
            case 2:
                ((CTBodyImpl) target).setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) element);
                return;
            // Spreadsheet cases 3, 5, 7 and 28 work on workbook views, cell format entries, a
            // comment list and a worksheet's conditional formatting.
            case 3:
                ((CTBookViewsImpl) target).setWorkbookViewArray(intValue, (CTBookView) element);
                return;
            case 4:
                ((CTBubbleSerImpl) target).setDPtArray(intValue, (CTDPt) element);
                return;
            case 5:
                ((CTCellXfsImpl) target).setXfArray(intValue, (CTXf) element);
                return;
            // Cases 6 and 21 call the same setBookmarkStartArray name on two unrelated classes, a
            // comment and an SDT content cell, so each needs its own cast.
            case 6:
                ((CTCommentImpl) target).setBookmarkStartArray(intValue, (CTBookmark) element);
                return;
            case 7:
                ((CTCommentListImpl) target).setCommentArray(intValue, (CTComment) element);
                return;
            case 8:
                ((CTFtnEdnImpl) target).setAltChunkArray(intValue, (CTAltChunk) element);
                return;
            // Cases 9, 11, 18 and 23 target VML shapes: a group's ovals, a line's signature lines,
            // a round rectangle's fills and a shape's wrap elements.
            case 9:
                ((CTGroupImpl) target).setOvalArray(intValue, (CTOval) element);
                return;
            // Cases 10 and 26 both take a CTMarkup element, on a hyperlink for a custom XML
            // move-to range end and on a table cell for a custom XML insertion range end.
            case 10:
                ((CTHyperlinkImpl) target).setCustomXmlMoveToRangeEndArray(intValue, (CTMarkup) element);
                return;
            case 11:
                ((CTLineImpl) target).setSignaturelineArray(intValue, (CTSignatureLine) element);
                return;
            // The math CTOMathImpl target takes the wordprocessing CTHyperlink element type here.
            case 12:
                ((CTOMathImpl) target).setHyperlinkArray(intValue, (CTHyperlink) element);
                return;
            case 13:
                ((CTPImpl) target).setFldSimpleArray(intValue, (CTSimpleField) element);
                return;
            case 14:
                ((CTPlotAreaImpl) target).setSurface3DChartArray(intValue, (CTSurface3DChart) element);
                return;
            // Cases 15 and 25 both take a CTPercentage element, calling setLumArray on a preset
            // color and setBlueModArray on a system color.
            case 15:
                ((CTPresetColorImpl) target).setLumArray(intValue, (CTPercentage) element);
                return;
            // Two classes named CTRImpl are in use. Case 16 uses the imported wordprocessing run,
            // and case 17 names the math run by its full package so the two names do not clash.
            case 16:
                ((CTRImpl) target).setFldCharArray(intValue, (CTFldChar) element);
                return;
            case 17:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) target).setYearLongArray(intValue, (CTEmpty) element);
                return;
            case 18:
                ((CTRoundRectImpl) target).setFillArray(intValue, (CTFill) element);
                return;
            // Case 19 sets CTR runs inside a CTRunTrackChangeImpl, while case 22 sets
            // CTRunTrackChange deletions inside an SDT content row, so the same type appears once
            // as a target and once as an element.
            case 19:
                ((CTRunTrackChangeImpl) target).setRArray(intValue, (CTR) element);
                return;
            case 20:
                ((CTSdtContentBlockImpl) target).setTblArray(intValue, (CTTbl) element);
                return;
            case 21:
                ((CTSdtContentCellImpl) target).setBookmarkStartArray(intValue, (CTBookmark) element);
                return;
            case 22:
                ((CTSdtContentRowImpl) target).setDelArray(intValue, (CTRunTrackChange) element);
                return;
            case 23:
                ((CTShapeImpl) target).setWrapArray(intValue, (CTWrap) element);
                return;
            case 24:
                ((CTSmartTagRunImpl) target).setCustomXmlInsRangeStartArray(intValue, (CTTrackChange) element);
                return;
            case 25:
                ((CTSystemColorImpl) target).setBlueModArray(intValue, (CTPercentage) element);
                return;
            case 26:
                ((CTTcImpl) target).setCustomXmlInsRangeEndArray(intValue, (CTMarkup) element);
                return;
            // The comment range end on text box content takes CTMarkupRange rather than plain
            // CTMarkup.
            case 27:
                ((CTTxbxContentImpl) target).setCommentRangeEndArray(intValue, (CTMarkupRange) element);
                return;
            case 28:
                ((CTWorksheetImpl) target).setConditionalFormattingArray(intValue, (CTConditionalFormatting) element);
                return;
            // Catches every kind outside 0 to 28. An unexpected value is therefore treated as the
            // claimed-roles list and fails with ClassCastException if the target is any other
            // class.
            default:
                ((ClaimedRolesListTypeImpl) target).setClaimedRoleArray(intValue, (AnyType) element);
                return;
        }
    }
}
