/*
 * Removes one indexed child element from an XMLBeans complex-content object, with kind choosing
 * both the concrete class the target is cast to and the child list to remove from. The index
 * arrives boxed as the Consumer argument, so an instance can be passed wherever a Consumer of
 * Integer is accepted. Kind and target must match. The cast happens only when accept runs, so a
 * mismatch throws ClassCastException then rather than at construction. Kinds 0 to 28 have their
 * own cases, and every other value falls to the shared-items removal.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class RemoveIndexConsumer implements Consumer {
    /**
     * Set once at construction and read on every call. It has no range check, since the default
     * branch takes anything above 28 or below 0.
     */
    public final int kind;
    /**
     * Typed as the common XMLBeans base so that one field can hold any of the thirty classes the
     * switch casts to.
     */
    public final XmlComplexContentImpl target;

    public RemoveIndexConsumer(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // A null argument throws NullPointerException on unboxing before any branch is chosen. The
        // index is passed on unchanged, so its valid range is whatever the chosen remove method
        // accepts.
        int intValue = ((Integer) obj).intValue();
        int i = this.kind;
        XmlComplexContentImpl xmlComplexContentImpl = this.target;
        // Cases run in alphabetical order of the target class name, and each one does a single
        // cast and a single call, then returns. Kinds are plain numbers fixed by case position, so
        // renumbering a case changes what every construction using that number does.
        switch (i) {
            // The cases mix wordprocessing, spreadsheet, DrawingML, chart and VML classes. The
            // package of the cast, not the case number, shows which document model a kind belongs
            // to.
            case 0:
                ((CTAbstractNumImpl) xmlComplexContentImpl).removeLvl(intValue);
                return;
            case 1:
                ((CTAreaChartImpl) xmlComplexContentImpl).removeAxId(intValue);
                return;
            case 2:
                ((CTAutoFilterImpl) xmlComplexContentImpl).removeFilterColumn(intValue);
                return;
            case 3:
                ((CTBackgroundFillStyleListImpl) xmlComplexContentImpl).removeGrpFill(intValue);
                return;
            case 4:
                ((CTBarSerImpl) xmlComplexContentImpl).removeDPt(intValue);
                return;
            case 5:
                ((CTBdoContentRunImpl) xmlComplexContentImpl).removeBookmarkStart(intValue);
                return;
            case 6:
                ((CTBlipImpl) xmlComplexContentImpl).removeClrRepl(intValue);
                return;
            case 7:
                ((CTBodyImpl) xmlComplexContentImpl).removePermStart(intValue);
                return;
            case 8:
                ((CTBordersImpl) xmlComplexContentImpl).removeBorder(intValue);
                return;
            case 9:
                ((CTCacheFieldImpl) xmlComplexContentImpl).removeMpMap(intValue);
                return;
            case 10:
                ((CTCfRuleImpl) xmlComplexContentImpl).removeFormula(intValue);
                return;
            case 11:
                ((CTCommentImpl) xmlComplexContentImpl).removeMoveFrom(intValue);
                return;
            case 12:
                ((CTEffectContainerImpl) xmlComplexContentImpl).removeSoftEdge(intValue);
                return;
            case 13:
                ((CTFontImpl) xmlComplexContentImpl).removeSz(intValue);
                return;
            case 14:
                ((CTFtnEdnImpl) xmlComplexContentImpl).removeProofErr(intValue);
                return;
            case 15:
                ((CTGroupImpl) xmlComplexContentImpl).removeBorderbottom(intValue);
                return;
            case 16:
                ((CTGroupShapeImpl) xmlComplexContentImpl).removeGraphicFrame(intValue);
                return;
            case 17:
                ((CTHdrFtrImpl) xmlComplexContentImpl).removeMoveFromRangeEnd(intValue);
                return;
            case 18:
                ((CTHslColorImpl) xmlComplexContentImpl).removeAlphaOff(intValue);
                return;
            case 19:
                ((CTHyperlinkImpl) xmlComplexContentImpl).removeDir(intValue);
                return;
            case 20:
                ((CTLineImpl) xmlComplexContentImpl).removeClientData(intValue);
                return;
            case 21:
                ((CTRImpl) xmlComplexContentImpl).removeYearLong(intValue);
                return;
            case 22:
                ((CTRPrEltImpl) xmlComplexContentImpl).removeStrike(intValue);
                return;
            case 23:
                ((CTRectImpl) xmlComplexContentImpl).removeTextbox(intValue);
                return;
            case 24:
                ((CTRoundRectImpl) xmlComplexContentImpl).removeImagedata(intValue);
                return;
            case 25:
                ((CTRowImpl) xmlComplexContentImpl).removePermEnd(intValue);
                return;
            case 26:
                ((CTRunTrackChangeImpl) xmlComplexContentImpl).removeProofErr(intValue);
                return;
            case 27:
                ((CTSdtContentCellImpl) xmlComplexContentImpl).removeCustomXmlMoveToRangeStart(intValue);
                return;
            case 28:
                ((CTShapetypeImpl) xmlComplexContentImpl).removeCallout(intValue);
                return;
            default:
                ((CTSharedItemsImpl) xmlComplexContentImpl).removeS(intValue);
                return;
        }
    }
}
