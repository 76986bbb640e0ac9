/*
 * Removes the element at an Integer position from a repeated child list of an XML bean, where op
 * chooses both the concrete bean type and which child list. Each case casts the stored target to
 * its own bean type, so the target must match the type its op expects; a mismatch fails with
 * ClassCastException when accept runs, not at construction.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;

public final class ListRemover implements Consumer {
    /**
     * Values 0 to 28 pick the named cases; every other value, including negatives, falls through
     * to the default case.
     */
    public final int op;

    /**
     * Typed as the common XmlBeans base class so one consumer class can serve all thirty bean
     * types used below.
     */
    public final XmlComplexContentImpl target;

    public ListRemover(XmlComplexContentImpl target, int op) {
        this.op = op;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = op;
        XmlComplexContentImpl xmlComplexContentImpl = target;
        // The argument is unboxed as the list position; a null or non-Integer value fails before
        // any removal.
        int commitSave = (Integer) obj;
        switch (i) {
            // Cases 0 to 5 remove, by position, a 3D area chart series, an author, a bar chart
            // axis id, a permission start in a bidirectional run, a bubble series trendline or a
            // cell watch.
            case 0:
                ((CTArea3DChartImpl)xmlComplexContentImpl).removeSer(commitSave);
                return;
            case 1:
                ((CTAuthorsImpl)xmlComplexContentImpl).removeAuthor(commitSave);
                return;
            case 2:
                ((CTBarChartImpl)xmlComplexContentImpl).removeAxId(commitSave);
                return;
            case 3:
                ((CTBdoContentRunImpl)xmlComplexContentImpl).removePermStart(commitSave);
                return;
            case 4:
                ((CTBubbleSerImpl)xmlComplexContentImpl).removeTrendline(commitSave);
                return;
            case 5:
                ((CTCellWatchesImpl)xmlComplexContentImpl).removeCellWatch(commitSave);
                return;
            // Cases 6 to 12 remove a comment's structured document tag, an effect container's
            // alpha outset, a form field label, a fill style list's blip fill, a font charset, a
            // footnote's custom XML insert range start or a header or footer bookmark end.
            case 6:
                ((CTCommentImpl)xmlComplexContentImpl).removeSdt(commitSave);
                return;
            case 7:
                ((CTEffectContainerImpl)xmlComplexContentImpl).removeAlphaOutset(commitSave);
                return;
            case 8:
                ((CTFFDataImpl)xmlComplexContentImpl).removeLabel(commitSave);
                return;
            case 9:
                ((CTFillStyleListImpl)xmlComplexContentImpl).removeBlipFill(commitSave);
                return;
            case 10:
                ((CTFontImpl)xmlComplexContentImpl).removeCharset(commitSave);
                return;
            case 11:
                ((CTFtnEdnImpl)xmlComplexContentImpl).removeCustomXmlInsRangeStart(commitSave);
                return;
            case 12:
                ((CTHdrFtrImpl)xmlComplexContentImpl).removeBookmarkEnd(commitSave);
                return;
            // Cases 13 to 18 remove a hyperlink's custom XML delete range start, a VML line's text
            // data, an oval's extrusion, a paragraph run property iCs element, an original
            // paragraph run vertical alignment or a path move-to.
            case 13:
                ((CTHyperlinkImpl)xmlComplexContentImpl).removeCustomXmlDelRangeStart(commitSave);
                return;
            case 14:
                ((CTLineImpl)xmlComplexContentImpl).removeTextdata(commitSave);
                return;
            case 15:
                ((CTOvalImpl)xmlComplexContentImpl).removeExtrusion(commitSave);
                return;
            case 16:
                ((CTParaRPrImpl)xmlComplexContentImpl).removeICs(commitSave);
                return;
            case 17:
                ((CTParaRPrOriginalImpl)xmlComplexContentImpl).removeVertAlign(commitSave);
                return;
            case 18:
                ((CTPath2DImpl)xmlComplexContentImpl).removeMoveTo(commitSave);
                return;
            // Case 19 casts to the math run bean and case 20 to the word-processing run bean; both
            // classes are named CTRImpl, so the second is written with its full package.
            case 19:
                ((CTRImpl)xmlComplexContentImpl).removeBr(commitSave);
                return;
            case 20:
                ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl)xmlComplexContentImpl).removeSym(commitSave);
                return;
            // Cases 21 to 28 remove a spreadsheet run font, a run outline, an original run
            // web-hidden element, a rounded rectangle shadow, ruby content math, an sRGB hue
            // modulation, block content deletion or a row content table row.
            case 21:
                ((CTRPrEltImpl)xmlComplexContentImpl).removeRFont(commitSave);
                return;
            case 22:
                ((CTRPrImpl)xmlComplexContentImpl).removeOutline(commitSave);
                return;
            case 23:
                ((CTRPrOriginalImpl)xmlComplexContentImpl).removeWebHidden(commitSave);
                return;
            case 24:
                ((CTRoundRectImpl)xmlComplexContentImpl).removeShadow(commitSave);
                return;
            case 25:
                ((CTRubyContentImpl)xmlComplexContentImpl).removeOMath(commitSave);
                return;
            case 26:
                ((CTSRgbColorImpl)xmlComplexContentImpl).removeHueMod(commitSave);
                return;
            case 27:
                ((CTSdtContentBlockImpl)xmlComplexContentImpl).removeDel(commitSave);
                return;
            case 28:
                ((CTSdtContentRowImpl)xmlComplexContentImpl).removeTr(commitSave);
                return;
            // The default expects a structured document tag run content bean and removes one of
            // its runs.
            default:
                ((CTSdtContentRunImpl)xmlComplexContentImpl).removeR(commitSave);
        }
    }
}
