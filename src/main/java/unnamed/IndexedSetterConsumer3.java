/*
 * BiConsumer that replaces the element at an index in one of many XML bean arrays, with the array
 * chosen by the kind fixed at construction. The first argument is an Integer index and the second
 * is the new element. The target must be of the class that the kind expects. Kind 0 is different:
 * it passes two strings, together with the target, to a SignatureInfo call.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.CTTextbox;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.BiConsumer;

import javax.xml.crypto.dsig.dom.DOMSignContext;

import org.apache.poi.poifs.crypt.dsig.SignatureInfo;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectContainer;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGroupFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DCubicBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTMergeCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTAltChunk;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFFName;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdn;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNum;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class IndexedSetterConsumer3 implements BiConsumer {
    /**
     * Owner of the array. Its runtime class must match the cast in the case for kind, or accept
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the case in accept; values above 28, and all negative values, fall to the default
     * case.
     */
    public final int kind;

    public IndexedSetterConsumer3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every case except kind 0 unboxes p1 as the array index, so a null p1 throws
     * NullPointerException before the setter runs.
     */
    @Override
    public final void accept(Object p1, Object p2) {
        switch (kind) {
            // Kind 0 is the only case that takes two strings; the target is cast to DOMSignContext
            // and passed with them to SignatureInfo.a.
            case 0:
                SignatureInfo.a((DOMSignContext)target, (String)p1, (String)p2);
                return;
            // Kind 1 sets a markup element in the body's customXmlDelRangeEnd array.
            case 1:
                ((CTBodyImpl)target).setCustomXmlDelRangeEndArray(((Integer)p1).intValue(), (CTMarkup)p2);
                return;
            // Kind 2 sets a field in a column fields list.
            case 2:
                ((CTColFieldsImpl)target).setFieldArray(((Integer)p1).intValue(), (CTField)p2);
                return;
            // Kind 3 sets an altChunk inside a comment.
            case 3:
                ((CTCommentImpl)target).setAltChunkArray(((Integer)p1).intValue(), (CTAltChunk)p2);
                return;
            // Kind 4 sets a secondPiePt unsigned int in a custom split.
            case 4:
                ((CTCustSplitImpl)target).setSecondPiePtArray(((Integer)p1).intValue(), (CTUnsignedInt)p2);
                return;
            // Kind 5 sets a dash stop in a dash stop list.
            case 5:
                ((CTDashStopListImpl)target).setDsArray(((Integer)p1).intValue(), (CTDashStop)p2);
                return;
            // Kind 6 sets a nested effect container inside an effect container.
            case 6:
                ((CTEffectContainerImpl)target).setContArray(((Integer)p1).intValue(), (CTEffectContainer)p2);
                return;
            // Kind 7 sets an endnote entry in the endnotes collection.
            case 7:
                ((CTEndnotesImpl)target).setEndnoteArray(((Integer)p1).intValue(), (CTFtnEdn)p2);
                return;
            // Kind 8 sets a cell in an external row.
            case 8:
                ((CTExternalRowImpl)target).setCellArray(((Integer)p1).intValue(), (CTExternalCell)p2);
                return;
            // Kind 9 sets a name in form field data.
            case 9:
                ((CTFFDataImpl)target).setNameArray(((Integer)p1).intValue(), (CTFFName)p2);
                return;
            // Kind 10 sets a group fill in a fill style list.
            case 10:
                ((CTFillStyleListImpl)target).setGrpFillArray(((Integer)p1).intValue(), (CTGroupFillProperties)p2);
                return;
            // Kind 11 sets a moveFrom run track change inside a note entry.
            case 11:
                ((CTFtnEdnImpl)target).setMoveFromArray(((Integer)p1).intValue(), (CTRunTrackChange)p2);
                return;
            // Kind 12 sets a textbox in a VML group.
            case 12:
                ((CTGroupImpl)target).setTextboxArray(((Integer)p1).intValue(), (CTTextbox)p2);
                return;
            // Kind 13 sets a customXmlInsRangeStart track change in a header or footer.
            case 13:
                ((CTHdrFtrImpl)target).setCustomXmlInsRangeStartArray(((Integer)p1).intValue(), (CTTrackChange)p2);
                return;
            // Kind 14 sets a hyperlink in a hyperlinks list.
            case 14:
                ((CTHyperlinksImpl)target).setHyperlinkArray(((Integer)p1).intValue(), (CTHyperlink)p2);
                return;
            // Kind 15 sets a legend entry in a chart legend.
            case 15:
                ((CTLegendImpl)target).setLegendEntryArray(((Integer)p1).intValue(), (CTLegendEntry)p2);
                return;
            // Kind 16 sets line properties in a line style list.
            case 16:
                ((CTLineStyleListImpl)target).setLnArray(((Integer)p1).intValue(), (CTLineProperties)p2);
                return;
            // Kind 17 sets a merge cell in a merge cells list.
            case 17:
                ((CTMergeCellsImpl)target).setMergeCellArray(((Integer)p1).intValue(), (CTMergeCell)p2);
                return;
            // Kind 18 sets a num definition in numbering.
            case 18:
                ((CTNumberingImpl)target).setNumArray(((Integer)p1).intValue(), (CTNum)p2);
                return;
            // Kind 19 sets a simple field in a math argument.
            case 19:
                ((CTOMathArgImpl)target).setFldSimpleArray(((Integer)p1).intValue(), (CTSimpleField)p2);
                return;
            // Kind 20 sets a pie series in an of-pie chart. Kind 22 makes the same setter call on
            // a plain pie chart, so the only difference between the two kinds is the class of the
            // target.
            case 20:
                ((CTOfPieChartImpl)target).setSerArray(((Integer)p1).intValue(), (CTPieSer)p2);
                return;
            // Kind 21 sets a cubic Bezier segment in a shape path.
            case 21:
                ((CTPath2DImpl)target).setCubicBezToArray(((Integer)p1).intValue(), (CTPath2DCubicBezierTo)p2);
                return;
            // Kind 22 has the same setter name as kind 20, but its cast requires a CTPieChartImpl
            // target.
            case 22:
                ((CTPieChartImpl)target).setSerArray(((Integer)p1).intValue(), (CTPieSer)p2);
                return;
            // Kind 23 sets a pivot field in a pivot fields list.
            case 23:
                ((CTPivotFieldsImpl)target).setPivotFieldArray(((Integer)p1).intValue(), (CTPivotField)p2);
                return;
            // Kind 24 sets a blue offset percentage on a preset color.
            case 24:
                ((CTPresetColorImpl)target).setBlueOffArray(((Integer)p1).intValue(), (CTPercentage)p2);
                return;
            // Kind 25 sets deleted instruction text in a run.
            case 25:
                ((CTRImpl)target).setDelInstrTextArray(((Integer)p1).intValue(), (CTText)p2);
                return;
            // Kind 26 sets a signature line on a VML rectangle.
            case 26:
                ((CTRectImpl)target).setSignaturelineArray(((Integer)p1).intValue(), (CTSignatureLine)p2);
                return;
            // Kind 27 sets a wrap on a VML rounded rectangle.
            case 27:
                ((CTRoundRectImpl)target).setWrapArray(((Integer)p1).intValue(), (CTWrap)p2);
                return;
            // Kind 28 sets a saturation offset on an scRGB color. The default case makes the same
            // call on a scheme color.
            case 28:
                ((CTScRgbColorImpl)target).setSatOffArray(((Integer)p1).intValue(), (CTPercentage)p2);
                return;
            // Any kind not matched above, including 29 and negative values, lands here and expects
            // a CTSchemeColorImpl target.
            default:
                ((CTSchemeColorImpl)target).setSatOffArray(((Integer)p1).intValue(), (CTPercentage)p2);
                return;
        }
    }
}
