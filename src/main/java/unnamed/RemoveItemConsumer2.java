/*
 * A Consumer that, depending on kind, performs one of thirty operations on its target. Most kinds
 * read the argument as an Integer position and remove the element at that position from one list
 * of an XML bean. Kind 0 instead adds the argument to a bag, and kind 27 registers a file observer
 * with a monitor. The target's class must match the kind, or the cast fails with
 * ClassCastException when accept runs.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.commons.collections4.bag.AbstractMapBag;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RemoveItemConsumer2 implements java.util.function.Consumer {

    /**
     * Selects the branch in accept. It must agree with the runtime class of target.
     */
    public final int kind;
    /**
     * Typed as Object because each kind expects a different class.
     */
    public final Object target;

    public RemoveItemConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            // Adds one occurrence of obj to the bag, without any cast of obj.
            case 0:
                ((org.apache.commons.collections4.bag.AbstractMapBag) this.target).add(obj);
                return;
            // In every positional case, a null argument fails on unboxing with
            // NullPointerException, and a position outside the list is left to the bean to reject.
            case 1:
                ((CTAdjustHandleListImpl) this.target).removeAhXY(((Integer) obj).intValue());
                return;
            // Kinds 2 and 18 both remove a data point, from an area series and from a scatter
            // series respectively.
            case 2:
                ((CTAreaSerImpl) this.target).removeDPt(((Integer) obj).intValue());
                return;
            // Kinds 3 and 5 both remove a series, from a 3-D bar chart and from a bubble chart.
            case 3:
                ((CTBar3DChartImpl) this.target).removeSer(((Integer) obj).intValue());
                return;
            case 4:
                ((CTBdoContentRunImpl) this.target).removeSdt(((Integer) obj).intValue());
                return;
            case 5:
                ((CTBubbleChartImpl) this.target).removeSer(((Integer) obj).intValue());
                return;
            case 6:
                ((CTCalcChainImpl) this.target).removeC(((Integer) obj).intValue());
                return;
            case 7:
                ((CTCommentImpl) this.target).removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
                return;
            case 8:
                ((CTDuotoneEffectImpl) this.target).removeSysClr(((Integer) obj).intValue());
                return;
            case 9:
                ((CTEffectContainerImpl) this.target).removeReflection(((Integer) obj).intValue());
                return;
            case 10:
                ((CTFtnEdnImpl) this.target).removeCommentRangeStart(((Integer) obj).intValue());
                return;
            // Kinds 11 and 20 both remove a paragraph, from a header or footer and from a block
            // content control.
            case 11:
                ((CTHdrFtrImpl) this.target).removeP(((Integer) obj).intValue());
                return;
            case 12:
                ((CTLineImpl) this.target).removeHandles(((Integer) obj).intValue());
                return;
            case 13:
                ((CTPresetColorImpl) this.target).removeGreenMod(((Integer) obj).intValue());
                return;
            case 14:
                ((CTRImpl) this.target).removeContinuationSeparator(((Integer) obj).intValue());
                return;
            // Kinds 14 and 15 cast to two different run classes: 14 to the imported math run, 15
            // to the wordprocessing run written out in full.
            case 15:
                ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl) this.target).removePtab(((Integer) obj).intValue());
                return;
            case 16:
                ((CTRoundRectImpl) this.target).removeBorderleft(((Integer) obj).intValue());
                return;
            case 17:
                ((CTScRgbColorImpl) this.target).removeRedOff(((Integer) obj).intValue());
                return;
            case 18:
                ((CTScatterSerImpl) this.target).removeDPt(((Integer) obj).intValue());
                return;
            case 19:
                ((CTSchemeColorImpl) this.target).removeInvGamma(((Integer) obj).intValue());
                return;
            case 20:
                ((CTSdtContentBlockImpl) this.target).removeP(((Integer) obj).intValue());
                return;
            case 21:
                ((CTSdtContentRunImpl) this.target).removeMoveFromRangeEnd(((Integer) obj).intValue());
                return;
            case 22:
                ((CTShapetypeImpl) this.target).removeClientData(((Integer) obj).intValue());
                return;
            case 23:
                ((CTTcImpl) this.target).removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
                return;
            case 24:
                ((CTTimeNodeListImpl) this.target).removeAnimEffect(((Integer) obj).intValue());
                return;
            case 25:
                ((CTTrPrBaseImpl) this.target).removeCantSplit(((Integer) obj).intValue());
                return;
            case 26:
                ((CTTxbxContentImpl) this.target).removeTbl(((Integer) obj).intValue());
                return;
            // The only kind that registers something instead of removing it; obj must be a
            // FileAlterationObserver.
            case 27:
                ((FileAlterationMonitor) this.target).addObserver((FileAlterationObserver) obj);
                return;
            case 28:
                ((GenericTimeStampTypeImpl) this.target).removeXMLTimeStamp(((Integer) obj).intValue());
                return;
            // Every kind not listed, including negative values and values above 28, removes a
            // sequence from a schema group.
            default:
                ((GroupImpl) this.target).removeSequence(((Integer) obj).intValue());
        }
    }
}
