/*
 * Wraps one zero-argument read on a fixed target as a Supplier, and chooses the read by the kind
 * given at construction. Most cases return how many elements of a repeated child the XML-bean
 * target holds. Cases 1 to 5 instead read formula-token and spreadsheet-record properties, so the
 * result type varies by kind. Primitive results are autoboxed because get returns Object, so
 * callers must cast to Integer, Boolean or the property's own type to match the kind they built.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeaderBase;
import org.apache.poi.hssf.record.chart.AxisRecord;
import org.apache.poi.hssf.record.chart.BarRecord;
import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;
import org.apache.poi.ss.formula.ptg.Area3DPxg;
import org.apache.poi.ss.formula.ptg.ArrayPtg;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArraySizeSupplier9 implements Supplier {
    public final int kind;
    public final Object target;

    /**
     * Nothing is validated on construction. A target that does not match the class cast for its
     * kind throws ClassCastException on the first get.
     */
    public ArraySizeSupplier9(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Both fields are final, so copying them into locals does not change which call is made.
        int kind = this.kind;
        Object obj = this.target;
        // Kinds 0 to 28 each map to their own case. Every other value, negatives included, reaches
        // the default and goes through the static ChartEndObjectRecord helper.
        switch (kind) {
            case 0:
                return ((AnnotationDocumentImpl.AnnotationImpl) obj).sizeOfAppinfoArray();
            // Returns the sheet name string of the 3D area token rather than a count.
            case 1:
                return ((Area3DPxg) obj).getSheetName();
            // Returns the number of columns of the array token, boxed as an Integer.
            case 2:
                return ((ArrayPtg) obj).getColumnCount();
            // Returns the axis type value of the chart axis record.
            case 3:
                return ((AxisRecord) obj).getAxisType();
            // Returns a Boolean, so the result of this kind is a flag, not a number.
            case 4:
                return ((BarRecord) obj).isDisplayAsPercentage();
            // Also a flag: whether the conditional-format header asks for recalculation.
            case 5:
                return ((CFHeaderBase) obj).getNeedRecalculation();
            case 6:
                return ((CTClientDataImpl) obj).sizeOfPageArray();
            case 7:
                return ((CTCustomXmlRunImpl) obj).sizeOfPermStartArray();
            case 8:
                return ((CTDirContentRunImpl) obj).sizeOfCustomXmlDelRangeStartArray();
            case 9:
                return ((CTExtensionListImpl) obj).sizeOfExtArray();
            case 10:
                return ((CTHyperlinkImpl) obj).sizeOfPermEndArray();
            case 11:
                return ((CTOvalImpl) obj).sizeOfStrokeArray();
            case 12:
                return ((CTParaRPrImpl) obj).sizeOfFitTextArray();
            case 13:
                return ((CTParaRPrOriginalImpl) obj).sizeOfDstrikeArray();
            case 14:
                return ((CTPlotAreaImpl) obj).sizeOfPie3DChartArray();
            case 15:
                return ((CTRImpl) obj).sizeOfYearShortArray();
            // The fully qualified name separates the math-namespace run class from the
            // wordprocessing CTRImpl imported for case 15.
            case 16:
                return ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) obj).sizeOfLastRenderedPageBreakArray();
            case 17:
                return ((CTRPrImpl) obj).sizeOfSzArray();
            case 18:
                return ((CTRPrOriginalImpl) obj).sizeOfICsArray();
            case 19:
                return ((CTRectImpl) obj).sizeOfHandlesArray();
            case 20:
                return ((CTSRgbColorImpl) obj).sizeOfGreenModArray();
            case 21:
                return ((CTSdtContentRowImpl) obj).sizeOfProofErrArray();
            case 22:
                return ((CTSimpleFieldImpl) obj).sizeOfRArray();
            case 23:
                return ((CTSystemColorImpl) obj).sizeOfGrayArray();
            case 24:
                return ((CTTblImpl) obj).sizeOfInsArray();
            case 25:
                return ((CTTcImpl) obj).sizeOfCommentRangeEndArray();
            case 26:
                return ((CTTimeNodeListImpl) obj).sizeOfParArray();
            case 27:
                return ((CTTxbxContentImpl) obj).sizeOfCustomXmlMoveToRangeStartArray();
            case 28:
                return ((CTVectorImpl) obj).sizeOfI4Array();
            default:
                return ChartEndObjectRecord.d((ChartEndObjectRecord) obj);
        }
    }
}
