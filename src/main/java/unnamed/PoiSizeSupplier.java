/*
 * Turns a single getter on one POI or XMLBeans object into a Supplier, with the int mode choosing
 * both the cast applied to target and the method called. Most modes return the size of a repeated
 * XML child element as an Integer. Mode 0 yields a Boolean, mode 4 a Short, and modes 2, 5 and 6
 * return their call's result as is. The target must match the type its mode casts to, or get
 * throws ClassCastException. Each call reads live state rather than a value taken at construction.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeader12Record;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.chart.AxisParentRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.ss.formula.ptg.AbstractFunctionPtg;
import org.apache.poi.ss.formula.ptg.Area3DPtg;
import org.apache.poi.ss.formula.ptg.ArrayPtg;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;

public final class PoiSizeSupplier implements Supplier {
    /**
     * Chosen at construction and never changed, so each instance always reads the same property.
     */
    public final int mode;
    /**
     * Held as Object because its real type depends on mode.
     */
    public final Object target;

    public PoiSizeSupplier(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    @Override
    public final Object get() {
        Object target = this.target;
        // Any mode outside 0 to 28, negative ones included, falls through to the default case and
        // treats target as CTSRgbColorImpl.
        switch (this.mode) {
            case 0:
                // Primitive results are boxed to fit the Object return type of Supplier; the
                // Integer and Short wrappers below exist for the same reason.
                return Boolean.valueOf(((AbstractFunctionPtg) target).isExternalFunction());
            case 1:
                return Integer.valueOf(((Area3DPtg) target).getExternSheetIndex());
            case 2:
                // Returns whatever ArrayPtg.c produces for that token, with no boxing applied.
                return ArrayPtg.c((ArrayPtg) target);
            case 3:
                return Integer.valueOf(((AxisParentRecord) target).getY());
            case 4:
                return Short.valueOf(((BarRecord) target).getFormatFlags());
            case 5:
                return ((CFHeader12Record) target).getFutureHeader();
            case 6:
                return ((CFRuleBase) target).getFormula2();
            case 7:
                return Integer.valueOf(((CTAdjustHandleListImpl) target).sizeOfAhPolarArray());
            case 8:
                // Cases 8 and 12 call sizeOfAxIdArray on two different chart types, so the
                // target's class, not just the method, must match the mode.
                return Integer.valueOf(((CTBar3DChartImpl) target).sizeOfAxIdArray());
            case 9:
                return Integer.valueOf(((CTBarSerImpl) target).sizeOfTrendlineArray());
            case 10:
                return Integer.valueOf(((CTBdoContentRunImpl) target).sizeOfPermEndArray());
            case 11:
                return Integer.valueOf(((CTBodyImpl) target).sizeOfAltChunkArray());
            case 12:
                return Integer.valueOf(((CTBubbleChartImpl) target).sizeOfAxIdArray());
            case 13:
                return Integer.valueOf(((CTCacheFieldsImpl) target).sizeOfCacheFieldArray());
            case 14:
                return Integer.valueOf(((CTCustomXmlRunImpl) target).sizeOfCustomXmlMoveFromRangeEndArray());
            case 15:
                return Integer.valueOf(((CTDirContentRunImpl) target).sizeOfMoveToRangeEndArray());
            case 16:
                return Integer.valueOf(((CTGroupImpl) target).sizeOfCurveArray());
            case 17:
                return Integer.valueOf(((CTGroupShapeImpl) target).sizeOfGrpSpArray());
            case 18:
                return Integer.valueOf(((CTOvalImpl) target).sizeOfBordertopArray());
            case 19:
                return Integer.valueOf(((CTPImpl) target).sizeOfCustomXmlDelRangeEndArray());
            case 20:
                // Modes 20 and 21 likewise share sizeOfOMathArray, on CTParaRPrImpl and
                // CTParaRPrOriginalImpl respectively.
                return Integer.valueOf(((CTParaRPrImpl) target).sizeOfOMathArray());
            case 21:
                return Integer.valueOf(((CTParaRPrOriginalImpl) target).sizeOfOMathArray());
            case 22:
                return Integer.valueOf(((CTPlotAreaImpl) target).sizeOfBar3DChartArray());
            case 23:
                return Integer.valueOf(((CTRImpl) target).sizeOfTabArray());
            case 24:
                // Fully qualified because the simple name CTRImpl is already imported from the
                // math package used by mode 23; this one is the word-processing run type.
                return Integer.valueOf(((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl) target).sizeOfTArray());
            case 25:
                return Integer.valueOf(((CTRPrImpl) target).sizeOfStrikeArray());
            case 26:
                return Integer.valueOf(((CTRPrOriginalImpl) target).sizeOfEastAsianLayoutArray());
            case 27:
                return Integer.valueOf(((CTRectImpl) target).sizeOfBorderrightArray());
            case 28:
                return Integer.valueOf(((CTRowImpl) target).sizeOfCommentRangeEndArray());
            default:
                // Reached by every unlisted mode, so a wrong mode paired with some other target
                // shows up as a ClassCastException here.
                return Integer.valueOf(((CTSRgbColorImpl) target).sizeOfGreenArray());
        }
    }
}
