/*
 * Folds thirty Consumer behaviours into one class. A kind fixed at construction picks the target's
 * class and the removal method called with the accepted argument. Kind 0 is the only case that
 * does not remove from a document object: it passes a TreeMap and an ArchiveStreamProvider to
 * ArchiveStreamFactory.b. Kinds 1 to 28 and the default each call one remove method on an OOXML or
 * VML element implementation, taking the argument as an Integer index.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.io.Serializable;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.ArchiveStreamProvider;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTOfPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.officeDocument.x2006.customProperties.impl.CTPropertiesImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMCSImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;

public final class RemovalConsumer implements Consumer {
    /**
     * Selects one of thirty behaviours: 0 through 28 explicitly, and any other value, negatives
     * included, through the default branch.
     */
    public final int kind;
    /**
     * Declared as Serializable, so the field can hold either the TreeMap used by kind 0 or any of
     * the element implementations; each case casts it to the one class its kind expects.
     */
    public final Serializable target;

    /**
     * The argument order is target then kind, and neither value is checked here; a mismatch
     * surfaces only when accept casts.
     */
    public RemovalConsumer(Serializable serializable, int i) {
        this.kind = i;
        this.target = serializable;
    }

    @Override
    public final void accept(Object t) {
        // Every branch ends after a single call, so each accept performs exactly one removal or
        // one ArchiveStreamFactory.b call.
        switch (this.kind) {
            case 0:
                // Here t is an ArchiveStreamProvider, not an index, and target must be a TreeMap;
                // both are handed to ArchiveStreamFactory.b unchanged.
                ArchiveStreamFactory.b((TreeMap) this.target, (ArchiveStreamProvider) t);
                return;
            // From this case on, t is cast to Integer and passed as the index of the element to
            // remove, so a non-Integer argument throws ClassCastException.
            case 1:
                ((CTBdoContentRunImpl) this.target).removeCustomXmlMoveFromRangeStart((Integer) t);
                return;
            case 2:
                ((CTBodyImpl) this.target).removeCommentRangeStart((Integer) t);
                return;
            // Cases 3, 7 and 16 all remove a cfvo entry, but from different conditional-format
            // types (colour scale, data bar and icon set), so kind selects the target class as
            // well as the element.
            case 3:
                ((CTColorScaleImpl) this.target).removeCfvo((Integer) t);
                return;
            case 4:
                ((CTCommentImpl) this.target).removeDel((Integer) t);
                return;
            case 5:
                ((CTCustomPropertiesImpl) this.target).removeCustomPr((Integer) t);
                return;
            case 6:
                ((CTCustomXmlRunImpl) this.target).removeProofErr((Integer) t);
                return;
            case 7:
                ((CTDataBarImpl) this.target).removeCfvo((Integer) t);
                return;
            case 8:
                ((CTDirContentRunImpl) this.target).removeMoveFromRangeEnd((Integer) t);
                return;
            case 9:
                ((CTDuotoneEffectImpl) this.target).removeHslClr((Integer) t);
                return;
            case 10:
                ((CTExternalSheetDataImpl) this.target).removeRow((Integer) t);
                return;
            case 11:
                ((CTFFDataImpl) this.target).removeEntryMacro((Integer) t);
                return;
            case 12:
                ((CTFtnEdnImpl) this.target).removePermStart((Integer) t);
                return;
            case 13:
                ((CTGeomGuideListImpl) this.target).removeGd((Integer) t);
                return;
            case 14:
                ((CTGroupImpl) this.target).removeLine((Integer) t);
                return;
            case 15:
                ((CTHyperlinkImpl) this.target).removeSdt((Integer) t);
                return;
            case 16:
                ((CTIconSetImpl) this.target).removeCfvo((Integer) t);
                return;
            case 17:
                ((CTLine3DChartImpl) this.target).removeAxId((Integer) t);
                return;
            case 18:
                ((CTLineImpl) this.target).removeBorderright((Integer) t);
                return;
            case 19:
                ((CTMCSImpl) this.target).removeMc((Integer) t);
                return;
            case 20:
                ((CTNumDataImpl) this.target).removePt((Integer) t);
                return;
            case 21:
                ((CTOfPieChartImpl) this.target).removeSerLines((Integer) t);
                return;
            case 22:
                ((CTOvalImpl) this.target).removeCallout((Integer) t);
                return;
            case 23:
                ((CTPImpl) this.target).removeCustomXmlMoveToRangeStart((Integer) t);
                return;
            case 24:
                ((CTPageBreakImpl) this.target).removeBrk((Integer) t);
                return;
            case 25:
                ((CTParaRPrOriginalImpl) this.target).removeSpecVanish((Integer) t);
                return;
            case 26:
                ((CTPieSerImpl) this.target).removeDPt((Integer) t);
                return;
            case 27:
                ((CTPlotAreaImpl) this.target).removeBubbleChart((Integer) t);
                return;
            case 28:
                ((CTPropertiesImpl) this.target).removeProperty((Integer) t);
                return;
            // Any unmatched kind lands here and casts target to CTRPrOriginalImpl, so a wrong kind
            // fails with ClassCastException instead of being ignored.
            default:
                ((CTRPrOriginalImpl) this.target).removeSzCs((Integer) t);
        }

    }
}
