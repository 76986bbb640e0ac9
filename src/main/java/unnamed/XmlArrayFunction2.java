/*
 * Maps an Integer index to a child element of one XMLBeans object, using kind to choose which
 * concrete type the shared target is cast to and which indexed accessor is called. Get-style cases
 * read an existing element at the index. The insertNew cases create and insert a new empty element
 * there, so each call changes the document. Case 3 returns the formula through xget. Kinds 0 to 28
 * have their own cases, and every other value goes to the scatter chart axis id insert.
 */
package unnamed;

import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;

public final class XmlArrayFunction2 implements Function {
    public final int kind;
    public final XmlComplexContentImpl target;

    /**
     * The kind must match the runtime class of target; a mismatch shows up only when apply runs,
     * as a ClassCastException.
     */
    public XmlArrayFunction2(XmlComplexContentImpl target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object index) {
        // The argument must be a non-null Integer; unboxing null throws NullPointerException
        // before any case runs.
        int idx = (Integer) index;
        switch (kind) {
            // Cases 0 to 3, 14, 22 and 26 to 28 only read the element at the given index and
            // create nothing.
            case 0: return ((CTAreaSerImpl) target).getErrBarsArray(idx);
            case 1: return ((CTBackgroundFillStyleListImpl) target).getNoFillArray(idx);
            case 2: return ((CTBdoContentRunImpl) target).getCustomXmlMoveToRangeEndArray(idx);
            // xget returns the formula as a typed XML value object rather than as its plain
            // string.
            case 3: return ((CTCfRuleImpl) target).xgetFormulaArray(idx);
            // The insertNew cases add a new empty child at idx and shift later siblings up by one:
            // insertNewColor(1) on three colors gives four, and the old second color becomes
            // third.
            case 4: return ((CTColorScaleImpl) target).insertNewColor(idx);
            case 5: return ((CTCommentsImpl) target).insertNewComment(idx);
            case 6: return ((CTCustomSheetViewsImpl) target).insertNewCustomSheetView(idx);
            case 7: return ((CTDataFieldsImpl) target).insertNewDataField(idx);
            case 8: return ((CTDuotoneEffectImpl) target).insertNewSchemeClr(idx);
            case 9: return ((CTEffectContainerImpl) target).insertNewBlend(idx);
            case 10: return ((CTExtensionListImpl) target).insertNewExt(idx);
            case 11: return ((CTExternalSheetDataSetImpl) target).insertNewSheetData(idx);
            case 12: return ((CTFillStyleListImpl) target).insertNewGrpFill(idx);
            case 13: return ((CTGradientStopListImpl) target).insertNewGs(idx);
            // Cases 14 and 15 use two different classes that are both named CTGroupShapeImpl: the
            // imported diagram one and the spreadsheet drawing one, which is therefore written out
            // in full.
            case 14: return ((CTGroupShapeImpl) target).getSpArray(idx);
            case 15: return ((org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl) target).insertNewSp(idx);
            case 16: return ((CTHdrFtrImpl) target).insertNewMoveFrom(idx);
            case 17: return ((CTIgnoredErrorsImpl) target).insertNewIgnoredError(idx);
            case 18: return ((CTLine3DChartImpl) target).insertNewSer(idx);
            case 19: return ((CTMImpl) target).insertNewMr(idx);
            case 20: return ((CTNumFmtsImpl) target).insertNewNumFmt(idx);
            case 21: return ((CTOfficeArtExtensionListImpl) target).insertNewExt(idx);
            case 22: return ((CTOvalImpl) target).getClientDataArray(idx);
            case 23: return ((CTPageFieldsImpl) target).insertNewPageField(idx);
            case 24: return ((CTPath2DImpl) target).insertNewCubicBezTo(idx);
            case 25: return ((CTPivotAreaReferenceImpl) target).insertNewX(idx);
            case 26: return ((CTPlotAreaImpl) target).getOfPieChartArray(idx);
            case 27: return ((CTProtectedRangeImpl) target).getSecurityDescriptorArray(idx);
            case 28: return ((CTRectImpl) target).getAnchorlockArray(idx);
            // Any kind outside 0 to 28, including negative values, lands here and inserts a new
            // axis id into a scatter chart.
            default: return ((CTScatterChartImpl) target).insertNewAxId(idx);
        }
    }
}
