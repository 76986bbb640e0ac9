/*
 * Calls a remove method on a generated XML bean, with opIndex fixed at construction selecting both
 * the concrete bean type and the method. Each accept call narrows target to that type and passes
 * value, cast to Integer, as the position. One instance therefore always runs the same call and
 * can be handed to anything that expects a Consumer of positions. Indices 0 through 28 each name
 * one call, and every other index falls to the grid-column removal.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class ElementRemover6 implements Consumer {
    /**
     * Selects the branch in accept and never changes. A mismatch with target's class only shows up
     * when accept runs, as a ClassCastException.
     */
    public final int opIndex;
    /**
     * Held as the common XmlComplexContentImpl supertype and narrowed in each case, so its
     * concrete class must be the one named by the case that opIndex selects.
     */
    public final XmlComplexContentImpl target;

    /**
     * Performs no checks here; any combination of opIndex and target is accepted and only tested
     * by the cast inside accept.
     */
    public ElementRemover6(XmlComplexContentImpl target, int opIndex) {
        this.opIndex = opIndex;
        this.target = target;
    }

    /**
     * The value must be an Integer (or null), because the cast to Integer happens before the call;
     * any other boxed type throws ClassCastException and nothing is removed.
     */
    @Override
    public final void accept(Object value) {
        int opIndex = this.opIndex;
        XmlComplexContentImpl target = this.target;
        switch (opIndex) {
            // Index 0 uses the math-namespace CTRImpl from the imports.
            case 0:
                ((CTRImpl) target).removeT2((Integer) value);
                break;
            // Index 1 spells out the wordprocessing CTRImpl by its full package name, because the
            // simple name CTRImpl already refers to the math class used by index 0.
            case 1:
                ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl) target).removeBr((Integer) value);
                break;
            case 2:
                ((CTRPrEltImpl) target).removeFamily((Integer) value);
                break;
            case 3:
                ((CTRPrImpl) target).removeFitText((Integer) value);
                break;
            case 4:
                ((CTRadarChartImpl) target).removeSer((Integer) value);
                break;
            case 5:
                ((CTRowFieldsImpl) target).removeField((Integer) value);
                break;
            // Indices 6 and 15 call methods with the same name on two different row classes. They
            // cannot be swapped, because each case casts to its own class.
            case 6:
                ((CTRowImpl) target).removeMoveFromRangeStart((Integer) value);
                break;
            case 7:
                ((CTRstImpl) target).removeRPh((Integer) value);
                break;
            case 8:
                ((CTRubyContentImpl) target).removeDel((Integer) value);
                break;
            case 9:
                ((CTRunTrackChangeImpl) target).removeNary((Integer) value);
                break;
            case 10:
                ((CTSRgbColorImpl) target).removeSat((Integer) value);
                break;
            case 11:
                ((CTScRgbColorImpl) target).removeSatOff((Integer) value);
                break;
            case 12:
                ((CTScatterSerImpl) target).removeErrBars((Integer) value);
                break;
            // Indices 13 and 17 also share a method name, one on the combo box class and one on
            // the drop-down list class. The cast still ties each index to exactly one class.
            case 13:
                ((CTSdtComboBoxImpl) target).removeListItem((Integer) value);
                break;
            case 14:
                ((CTSdtContentCellImpl) target).removePermEnd((Integer) value);
                break;
            case 15:
                ((CTSdtContentRowImpl) target).removeMoveFromRangeStart((Integer) value);
                break;
            case 16:
                ((CTSdtContentRunImpl) target).removeProofErr((Integer) value);
                break;
            case 17:
                ((CTSdtDropDownListImpl) target).removeListItem((Integer) value);
                break;
            case 18:
                ((CTSettingsImpl) target).removeSmartTagType((Integer) value);
                break;
            case 19:
                ((CTShapeImpl) target).removeTextdata((Integer) value);
                break;
            case 20:
                ((CTShapetypeImpl) target).removeLock((Integer) value);
                break;
            case 21:
                ((CTSharedItemsImpl) target).removeN((Integer) value);
                break;
            case 22:
                ((CTSheetsImpl) target).removeSheet((Integer) value);
                break;
            case 23:
                ((CTSimpleFieldImpl) target).removeSmartTag((Integer) value);
                break;
            case 24:
                ((CTSlideIdListImpl) target).removeSldId((Integer) value);
                break;
            case 25:
                ((CTSmartTagRunImpl) target).removeCommentRangeEnd((Integer) value);
                break;
            case 26:
                ((CTSurface3DChartImpl) target).removeAxId((Integer) value);
                break;
            // Index 27 casts to the same CTSystemColorImpl type that ColorValueRemover works on,
            // but it removes a different child.
            case 27:
                ((CTSystemColorImpl) target).removeComp((Integer) value);
                break;
            case 28:
                ((CTTablePartsImpl) target).removeTablePart((Integer) value);
                break;
            // Covers index 29 and every value outside 0 to 28, negatives included. An out-of-range
            // opIndex is therefore not rejected; it is treated as this case and fails on the cast
            // unless target is a CTTblGridBaseImpl.
            default:
                ((CTTblGridBaseImpl) target).removeGridCol((Integer) value);
                break;
        }
    }
}
