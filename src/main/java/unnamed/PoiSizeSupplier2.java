/*
 * Reads one value from a target object chosen at construction, with the type number selecting both
 * the class the target is cast to and the accessor that is called. Type 1, types 7 through 28 and
 * the default return an int boxed as Integer, which is an operand count or the size of a repeated
 * XML child list. Types 0 and 2 to 6 return whatever their record, token or geometry accessor
 * yields. A target that does not match the class for its type makes get throw ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTGroupImpl;

import java.awt.geom.Arc2D;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeader12Record;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.chart.AxisParentRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hwmf.record.HwmfDraw;
import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;
import org.apache.poi.ss.formula.ptg.Area3DPtg;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class PoiSizeSupplier2 implements Supplier {


    /**
     * Must be an instance of the class that the branch for type casts to; nothing checks this
     * beforehand.
     */
    public final Object target;
    /**
     * Final and set at construction, so one instance always reads the same kind of value.
     */
    public final int type;

    // type selects which value is read from the target object
    public final Object get() {
        // Only types 6 through 10 and 13 assign result and break to the final return; the other
        // branches return directly, and the two styles behave the same apart from that extra step.
        Object result;
        switch (type) {
    case 0:
        // Types 0, 2 and 5 pass the target to static methods on HwmfDraw.WmfArc, Area3DPtg and
        // CFHeader12Record and return their results unchanged.
        return HwmfDraw.WmfArc.b(((Arc2D) this.target));
    case 1:
        return Integer.valueOf(((AbstractFunctionPtg) this.target).getNumberOfOperands());
    case 2:
        return Area3DPtg.a(((Area3DPtg) this.target));
    case 3:
        return ((AxisParentRecord) this.target).getX();
    case 4:
        return ((BarRecord) this.target).getCategorySpace();
    case 5:
        return CFHeader12Record.a(((CFHeader12Record) this.target));
    case 6:
        // Returns the rule's first formula as CFRuleBase.getFormula1 gives it, not a count.
        result = ((CFRuleBase) this.target).getFormula1();
        break;
    case 7:
        result = Integer.valueOf(((CTBlipImpl) this.target).sizeOfAlphaFloorArray());
        break;
    case 8:
        result = Integer.valueOf(((CTBodyImpl) this.target).sizeOfProofErrArray());
        break;
    case 9:
        result = Integer.valueOf(((CTClientDataImpl) this.target).sizeOfAutoScaleArray());
        break;
    case 10:
        result = Integer.valueOf(((CTColorScaleImpl) this.target).sizeOfColorArray());
        break;
    case 11:
        return Integer.valueOf(((CTCommentImpl) this.target).sizeOfPermEndArray());
    case 12:
        return Integer.valueOf(((CTCommentsImpl) this.target).sizeOfCommentArray());
    case 13:
        result = Integer.valueOf(((CTCustomSheetViewsImpl) this.target).sizeOfCustomSheetViewArray());
        break;
    case 14:
        return Integer.valueOf(((CTDataFieldsImpl) this.target).sizeOfDataFieldArray());
    case 15:
        return Integer.valueOf(((CTDrawingImpl) this.target).sizeOfAbsoluteAnchorArray());
    case 16:
        return Integer.valueOf(((CTDuotoneEffectImpl) this.target).sizeOfSchemeClrArray());
    case 17:
        return Integer.valueOf(((CTEffectContainerImpl) this.target).sizeOfBlendArray());
    case 18:
        return Integer.valueOf(((CTExternalSheetDataSetImpl) this.target).sizeOfSheetDataArray());
    case 19:
        return Integer.valueOf(((CTFFDataImpl) this.target).sizeOfHelpTextArray());
    case 20:
        return Integer.valueOf(((CTFillStyleListImpl) this.target).sizeOfGrpFillArray());
    case 21:
        return Integer.valueOf(((CTFtnEdnImpl) this.target).sizeOfInsArray());
    case 22:
        return Integer.valueOf(((CTGradientStopListImpl) this.target).sizeOfGsArray());
    case 23:
        return Integer.valueOf(((CTGroupImpl) this.target).sizeOfExtrusionArray());
    case 24:
        return Integer.valueOf(((CTGroupShapeImpl) this.target).sizeOfGrpSpArray());
    case 25:
        return Integer.valueOf(((CTHdrFtrImpl) this.target).sizeOfMoveFromArray());
    case 26:
        return Integer.valueOf(((CTHslColorImpl) this.target).sizeOfRedOffArray());
    case 27:
        return Integer.valueOf(((CTHyperlinkImpl) this.target).sizeOfCustomXmlInsRangeStartArray());
    case 28:
        return Integer.valueOf(((CTIgnoredErrorsImpl) this.target).sizeOfIgnoredErrorArray());
    // Catches type 29 and every unlisted value, including negatives, so an unexpected type number
    // fails with ClassCastException unless the target is a CTLine3DChartImpl.
    default:
        return Integer.valueOf(((CTLine3DChartImpl) this.target).sizeOfSerArray());
    }
        return result;
    }

    /**
     * The target is stored as Object, so a mismatch between it and functionalId shows up only when
     * get is called.
     */
    public PoiSizeSupplier2(Object functionalObjectIn, int functionalId) {
        this.type = functionalId;
        this.target = functionalObjectIn;
    }

}
