package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

/**
 * Removes one indexed child element from an XmlBeans complex-content object of a wordprocessing,
 * spreadsheet, DrawingML, chart, VML or math schema type. Each instance is bound to one target and
 * one kind, and accept takes the child's position as an Integer, casts target to the class that
 * kind names and calls that class's remove method once.
 */
public final class ConsumerRemoverDispatcher implements Consumer {
    /**
     * Values 0 to 28 each name one element type, in alphabetical order of the target class name;
     * 29 and every other value, including negatives, reach the default, which treats target as
     * CTProtectedRangesImpl.
     */
    public final int kind;
    /**
     * Held as the common supertype XmlComplexContentImpl, and its runtime class has to match the
     * cast that kind selects.
     */
    public final XmlComplexContentImpl target;

    /**
     * kind and target are stored as given, and the cast in accept is the first place their
     * agreement is tested; it throws ClassCastException on a mismatch, such as kind 2 with a
     * CTBodyImpl.
     */
    public ConsumerRemoverDispatcher(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        // Wordprocessing types use kinds 0, 1, 2, 4, 5, 8, 11, 14, 17, 23 and 24; spreadsheet
        // types use 7, 10, 12, 13, 18, 21, 26 and the default; DrawingML uses 3, 9, 16, 25 and 28;
        // charts use 19, 20 and 27; VML uses 15 and 22; math uses 6.
        int kind = this.kind;
        XmlComplexContentImpl target = this.target;
        // Each case makes one cast and one call and then returns, so each accept ends in a single
        // remove call that gets the index unchanged.
        switch (kind) {
            // Kind 0 works on the same CTBdoContentRunImpl type as the two single-purpose
            // removers, but it removes a dir child.
            case 0:
                ((CTBdoContentRunImpl) target).removeDir((Integer) o);
                return;
            case 1:
                ((CTBodyImpl) target).removeMoveTo((Integer) o);
                return;
            case 2:
                ((CTColumnsImpl) target).removeCol((Integer) o);
                return;
            case 3:
                ((CTConnectionSiteListImpl) target).removeCxn((Integer) o);
                return;
            case 4:
                ((CTCustomXmlPrImpl) target).removeAttr((Integer) o);
                return;
            case 5:
                ((CTCustomXmlRunImpl) target).removeSmartTag((Integer) o);
                return;
            case 6:
                ((CTDImpl) target).removeE((Integer) o);
                return;
            // Kinds 7 and 10 both call removeDefinedName, but on CTDefinedNamesImpl and
            // CTExternalDefinedNamesImpl respectively, so the two numbers are not interchangeable.
            case 7:
                ((CTDefinedNamesImpl) target).removeDefinedName((Integer) o);
                return;
            case 8:
                ((CTDirContentRunImpl) target).removeCustomXmlInsRangeStart((Integer) o);
                return;
            case 9:
                ((CTEffectStyleListImpl) target).removeEffectStyle((Integer) o);
                return;
            case 10:
                ((CTExternalDefinedNamesImpl) target).removeDefinedName((Integer) o);
                return;
            case 11:
                ((CTFFDataImpl) target).removeName((Integer) o);
                return;
            case 12:
                ((CTFillsImpl) target).removeFill((Integer) o);
                return;
            case 13:
                ((CTFontImpl) target).removeVertAlign((Integer) o);
                return;
            case 14:
                ((CTFootnotesImpl) target).removeFootnote((Integer) o);
                return;
            case 15:
                ((CTGroupImpl) target).removeStroke((Integer) o);
                return;
            case 16:
                ((CTHslColorImpl) target).removeBlue((Integer) o);
                return;
            case 17:
                ((CTHyperlinkImpl) target).removeCustomXmlMoveFromRangeStart((Integer) o);
                return;
            case 18:
                ((CTItemsImpl) target).removeItem((Integer) o);
                return;
            case 19:
                ((CTLineChartImpl) target).removeAxId((Integer) o);
                return;
            case 20:
                ((CTLineSerImpl) target).removeDPt((Integer) o);
                return;
            case 21:
                ((CTMapInfoImpl) target).removeSchema((Integer) o);
                return;
            case 22:
                ((CTOvalImpl) target).removeBorderbottom((Integer) o);
                return;
            case 23:
                ((CTPImpl) target).removeCustomXmlMoveFromRangeEnd((Integer) o);
                return;
            case 24:
                ((CTParaRPrImpl) target).removeSz((Integer) o);
                return;
            case 25:
                ((CTPath2DListImpl) target).removePath((Integer) o);
                return;
            case 26:
                ((CTPivotCacheRecordsImpl) target).removeR((Integer) o);
                return;
            case 27:
                ((CTPlotAreaImpl) target).removeDateAx((Integer) o);
                return;
            case 28:
                ((CTPresetColorImpl) target).removeBlueOff((Integer) o);
                return;
            // Kind 29 and any out-of-range kind land here, so a wrong kind on another target type
            // throws ClassCastException instead of being ignored.
            default:
                ((CTProtectedRangesImpl) target).removeProtectedRange((Integer) o);
                return;
        }
    }
}
