/*
 * A Consumer bound to one target object and a kind number. On each accept it casts the target to
 * the XML Bean type the kind selects and removes the child element at the index given by the
 * argument. Kinds 0 to 27 cover chart, drawing, spreadsheet, word-processing, VML and
 * claimed-roles beans, with one removal method each. Every other kind goes to
 * CompressorStreamFactory instead. The instance keeps no state beyond its two final fields, so it
 * can be reused for repeated removals on the same target.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;

import java.io.Serializable;
import java.util.TreeMap;
import java.util.function.Consumer;

import org.apache.commons.compress.compressors.CompressorStreamFactory;
import org.apache.commons.compress.compressors.CompressorStreamProvider;
import org.etsi.uri.x01903.v13.impl.ClaimedRolesListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

/**
 * 按 kind 选择目标 XML Bean，并移除传入下标处的元素。
 * 默认分支将 TreeMap 与压缩流提供者交给 CompressorStreamFactory 处理。
 */
public final class CollectionRemover implements Consumer {
    /**
     * Selects the branch in accept. It is never checked against the target's real type, so a
     * mismatched pair fails only when accept runs, with a ClassCastException.
     */
    public final int kind;          // 操作编号
    /**
     * Typed as Serializable and cast in accept to whatever the kind picks; for the default kind
     * that is a TreeMap.
     */
    public final Serializable target; // 目标对象

    public CollectionRemover(Serializable t, int k) {
        this.kind = k;
        this.target = t;
    }

    @Override
    public void accept(Object obj) {
        // Kind numbers follow the ASCII order of the target classes' simple names, from
        // CTAreaChartImpl at 0 to ClaimedRolesListTypeImpl at 27 (uppercase T sorts before
        // lowercase l). A caller's kind must match this table exactly.
        switch (kind) {
            // In each numbered branch obj is cast to Integer and unboxed as the index. A null obj
            // throws NullPointerException, and a non-Integer obj throws ClassCastException.
            // Example: with a CTWorksheetImpl target and kind 26, accept(2) removes that
            // worksheet's conditionalFormatting element at index 2.
            case 0:
                ((CTAreaChartImpl) target).removeSer((Integer) obj);
                break;
            case 1:
                ((CTBackgroundFillStyleListImpl) target).removeBlipFill((Integer) obj);
                break;
            case 2:
                ((CTBarChartImpl) target).removeSerLines((Integer) obj);
                break;
            case 3:
                ((CTBdoContentRunImpl) target).removeIns((Integer) obj);
                break;
            case 4:
                ((CTBookViewsImpl) target).removeWorkbookView((Integer) obj);
                break;
            // Spreadsheet beans appear at kinds 4, 6, 22 and 26.
            case 5:
                ((CTBubbleSerImpl) target).removeDPt((Integer) obj);
                break;
            case 6:
                ((CTCellXfsImpl) target).removeXf((Integer) obj);
                break;
            case 7:
                ((CTCommentImpl) target).removeBookmarkStart((Integer) obj);
                break;
            case 8:
                ((CTEffectContainerImpl) target).removeGrayscl((Integer) obj);
                break;
            case 9:
                ((CTFtnEdnImpl) target).removeAltChunk((Integer) obj);
                break;
            // Kinds 10, 12, 13, 17 and 18 target VML shapes from com.microsoft.schemas.vml rather
            // than the org.openxmlformats packages.
            case 10:
                ((CTGroupImpl) target).removeOval((Integer) obj);
                break;
            case 11:
                ((CTHdrFtrImpl) target).removeCustomXmlMoveToRangeStart((Integer) obj);
                break;
            case 12:
                ((CTLineImpl) target).removeSignatureline((Integer) obj);
                break;
            case 13:
                ((CTOvalImpl) target).removeTextdata((Integer) obj);
                break;
            case 14:
                ((CTPImpl) target).removeFldSimple((Integer) obj);
                break;
            case 15:
                ((CTPlotAreaImpl) target).removeSurface3DChart((Integer) obj);
                break;
            case 16:
                ((CTPresetColorImpl) target).removeLum((Integer) obj);
                break;
            case 17:
                ((CTRectImpl) target).removeBordertop((Integer) obj);
                break;
            case 18:
                ((CTRoundRectImpl) target).removeFill((Integer) obj);
                break;
            case 19:
                ((CTScRgbColorImpl) target).removeInvGamma((Integer) obj);
                break;
            case 20:
                ((CTSchemeColorImpl) target).removeHueOff((Integer) obj);
                break;
            case 21:
                ((CTSdtContentBlockImpl) target).removeTbl((Integer) obj);
                break;
            case 22:
                ((CTSharedItemsImpl) target).removeM((Integer) obj);
                break;
            case 23:
                ((CTSmartTagRunImpl) target).removeCustomXmlInsRangeStart((Integer) obj);
                break;
            case 24:
                ((CTTcImpl) target).removeCustomXmlInsRangeEnd((Integer) obj);
                break;
            case 25:
                ((CTTxbxContentImpl) target).removeCommentRangeEnd((Integer) obj);
                break;
            case 26:
                ((CTWorksheetImpl) target).removeConditionalFormatting((Integer) obj);
                break;
            // The only target from the org.etsi.uri namespace.
            case 27:
                ((ClaimedRolesListTypeImpl) target).removeClaimedRole((Integer) obj);
                break;
            // Any kind outside 0–27, negative ones included, treats target as a TreeMap and obj as
            // a CompressorStreamProvider and passes both to CompressorStreamFactory.b. Here obj is
            // not an index.
            default:
                CompressorStreamFactory.b((TreeMap) target, (CompressorStreamProvider) obj);
                break;
        }
    }
}
