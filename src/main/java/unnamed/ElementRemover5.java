/*
 * Removes one child element by index from an XML object-model node, with kind choosing both the
 * concrete node class and which child list shrinks. The node is stored under the shared base class
 * XmlComplexContentImpl, so one consumer type covers drawing, chart, VML, spreadsheet,
 * presentation, math and word-processing nodes. A caller builds it with a node and the matching
 * kind, then passes an Integer index to accept. For example, a body node with kind 4 and accept(2)
 * removes the alt chunk at index 2.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

public final class ElementRemover5 implements Consumer {
    /**
     * Selects the branch in accept and must agree with the runtime class of target, because each
     * branch casts target and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as the common base type and narrowed per branch; a null target makes whichever branch
     * runs throw when it calls the remove method.
     */
    public final XmlComplexContentImpl target;

    public ElementRemover5(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        XmlComplexContentImpl target = this.target;
        // Every branch unboxes obj as an Integer, so any other type throws ClassCastException and
        // null throws NullPointerException before anything is removed.
        switch (this.kind) {
            // Cases 0, 10 and 27 work on DrawingML main nodes: adjust handle lists, effect
            // containers and sRGB colors.
            case 0:
                ((CTAdjustHandleListImpl) target).removeAhPolar(((Integer) obj).intValue());
                return;
            // Cases 1, 2, 5 and 20 target chart nodes. Cases 1 and 5 call the same removeAxId on
            // two different chart classes, so the kind, not the method name, decides which cast is
            // attempted.
            case 1:
                ((CTBar3DChartImpl) target).removeAxId(((Integer) obj).intValue());
                return;
            case 2:
                ((CTBarSerImpl) target).removeTrendline(((Integer) obj).intValue());
                return;
            // Cases 3, 4, 7, 8, 9, 12, 15, 17, 18, 19, 21, 23, 24, 26, 28 and the default all cast
            // to classes from the word-processing package.
            case 3:
                ((CTBdoContentRunImpl) target).removePermEnd(((Integer) obj).intValue());
                return;
            case 4:
                ((CTBodyImpl) target).removeAltChunk(((Integer) obj).intValue());
                return;
            case 5:
                ((CTBubbleChartImpl) target).removeAxId(((Integer) obj).intValue());
                return;
            // Case 6 works on a spreadsheet cache field list, and case 14 on a spreadsheet drawing
            // group shape.
            case 6:
                ((CTCacheFieldsImpl) target).removeCacheField(((Integer) obj).intValue());
                return;
            case 7:
                ((CTCommentImpl) target).removeBookmarkEnd(((Integer) obj).intValue());
                return;
            case 8:
                ((CTCustomXmlRunImpl) target).removeCustomXmlMoveFromRangeEnd(((Integer) obj).intValue());
                return;
            case 9:
                ((CTDirContentRunImpl) target).removeMoveToRangeEnd(((Integer) obj).intValue());
                return;
            case 10:
                ((CTEffectContainerImpl) target).removeDuotone(((Integer) obj).intValue());
                return;
            // Case 11 uses the presentation extension list class, not a DrawingML or
            // word-processing one.
            case 11:
                ((CTExtensionListImpl) target).removeExt(((Integer) obj).intValue());
                return;
            case 12:
                ((CTFtnEdnImpl) target).removeOMathPara(((Integer) obj).intValue());
                return;
            // Cases 13, 16 and 25 target VML group, oval and rectangle nodes.
            case 13:
                ((CTGroupImpl) target).removeCurve(((Integer) obj).intValue());
                return;
            case 14:
                ((CTGroupShapeImpl) target).removeSp(((Integer) obj).intValue());
                return;
            case 15:
                ((CTHdrFtrImpl) target).removeCommentRangeStart(((Integer) obj).intValue());
                return;
            case 16:
                ((CTOvalImpl) target).removeBordertop(((Integer) obj).intValue());
                return;
            case 17:
                ((CTPImpl) target).removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
                return;
            case 18:
                ((CTParaRPrImpl) target).removeOMath(((Integer) obj).intValue());
                return;
            // Cases 19 and 23 both call removeStrike, but on different property classes, as do 15
            // and 28 with removeCommentRangeStart, so each needs its own kind.
            case 19:
                ((CTParaRPrOriginalImpl) target).removeStrike(((Integer) obj).intValue());
                return;
            case 20:
                ((CTPlotAreaImpl) target).removeBar3DChart(((Integer) obj).intValue());
                return;
            // Cases 21 and 22 both cast to a class named CTRImpl. Case 21 uses the word-processing
            // run imported above, while 22 names the math run by its full package, so the two
            // kinds are not interchangeable.
            case 21:
                ((CTRImpl) target).removeMonthLong(((Integer) obj).intValue());
                return;
            case 22:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) target).removePict(((Integer) obj).intValue());
                return;
            case 23:
                ((CTRPrImpl) target).removeStrike(((Integer) obj).intValue());
                return;
            case 24:
                ((CTRPrOriginalImpl) target).removeDstrike(((Integer) obj).intValue());
                return;
            case 25:
                ((CTRectImpl) target).removeBorderright(((Integer) obj).intValue());
                return;
            case 26:
                ((CTRowImpl) target).removeCommentRangeEnd(((Integer) obj).intValue());
                return;
            case 27:
                ((CTSRgbColorImpl) target).removeGreen(((Integer) obj).intValue());
                return;
            case 28:
                ((CTSdtContentBlockImpl) target).removeCommentRangeStart(((Integer) obj).intValue());
                return;
            // Any kind outside 0 to 28, including negatives, lands here and expects a
            // structured-document-tag row content node.
            default:
                ((CTSdtContentRowImpl) target).removeIns(((Integer) obj).intValue());
                return;
        }
    }
}
