/*
 * Overwrites the element at a given position of a repeated child list in an XmlBeans-generated
 * bean. A selector fixed at construction chooses which bean type and which list. The caller builds
 * the instance with a target of the matching implementation class, then calls accept with an
 * Integer position and the new element; the selector picks which cast and setter run. Selectors 0
 * to 28 each map to one bean and list, and every other value reaches the run-properties imprint
 * setter. No state beyond the two final fields is kept, so one instance can serve repeated writes
 * to the same list.
 */
package unnamed;

import com.microsoft.schemas.office.word.CTWrap;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDoughnutChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLine3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTComplementTransform;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTOfficeArtExtension;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSchemeColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTOfficeArtExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetData;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIgnoredError;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIndex;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTNumFmt;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPageField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColorScaleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferenceImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTComment;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class IndexedArraySetter4 implements BiConsumer {
    /**
     * Picks the case in accept. It must match the runtime class of target, or the cast there
     * throws ClassCastException.
     */
    public final int index;
    /**
     * Bean whose list is written. Its runtime class must be the implementation class that the
     * selector's case casts to.
     */
    public final XmlComplexContentImpl target;

    public IndexedArraySetter4(XmlComplexContentImpl target, int i) {
        this.index = i;
        this.target = target;
    }

    /**
     * Position is unboxed with intValue, so a null position throws NullPointerException and a
     * non-Integer one throws ClassCastException. The element is cast to the list's item type, so a
     * wrong type also throws ClassCastException before the setter runs. Example: with index 10 and
     * position 2, the call writes the given CTGradientStop as the third gs element of a gradient
     * stop list.
     */
    @Override
    public final void accept(Object position, Object element) {
        int i = this.index;
        XmlComplexContentImpl target = this.target;
        // Every case ends with return, so exactly one setter runs per call and no case falls
        // through.
        switch (i) {
            // CTBodyImpl: a proof-error marker at the position.
            case 0:
                ((CTBodyImpl) target).setProofErrArray(((Integer) position).intValue(), (CTProofErr) element);
                return;
            // Color scale: a spreadsheet CTColor, not a drawing color.
            case 1:
                ((CTColorScaleImpl) target).setColorArray(((Integer) position).intValue(), (CTColor) element);
                return;
            // CTCommentImpl: a permission-end marker; case 18 writes the same CTPerm type into a
            // math argument.
            case 2:
                ((CTCommentImpl) target).setPermEndArray(((Integer) position).intValue(), (CTPerm) element);
                return;
            // Comments container: one whole CTComment at the position.
            case 3:
                ((CTCommentsImpl) target).setCommentArray(((Integer) position).intValue(), (CTComment) element);
                return;
            // Custom sheet views container: one CTCustomSheetView.
            case 4:
                ((CTCustomSheetViewsImpl) target).setCustomSheetViewArray(((Integer) position).intValue(), (CTCustomSheetView) element);
                return;
            // Data fields container: one CTDataField.
            case 5:
                ((CTDataFieldsImpl) target).setDataFieldArray(((Integer) position).intValue(), (CTDataField) element);
                return;
            // CTDuotoneEffectImpl: a CTSchemeColor in the schemeClr list.
            case 6:
                ((CTDuotoneEffectImpl) target).setSchemeClrArray(((Integer) position).intValue(), (CTSchemeColor) element);
                return;
            // External sheet data set: the CTExternalSheetData at the position.
            case 7:
                ((CTExternalSheetDataSetImpl) target).setSheetDataArray(((Integer) position).intValue(), (CTExternalSheetData) element);
                return;
            // Spreadsheet font: a CTUnderlineProperty in the list named u.
            case 8:
                ((CTFontImpl) target).setUArray(((Integer) position).intValue(), (CTUnderlineProperty) element);
                return;
            // CTFtnEdnImpl: a CTRunTrackChange in ins; case 11 writes the same element type into
            // CTHdrFtrImpl's moveFrom list.
            case 9:
                ((CTFtnEdnImpl) target).setInsArray(((Integer) position).intValue(), (CTRunTrackChange) element);
                return;
            // Gradient stop list: one CTGradientStop in gs.
            case 10:
                ((CTGradientStopListImpl) target).setGsArray(((Integer) position).intValue(), (CTGradientStop) element);
                return;
            // CTHdrFtrImpl: a CTRunTrackChange in moveFrom.
            case 11:
                ((CTHdrFtrImpl) target).setMoveFromArray(((Integer) position).intValue(), (CTRunTrackChange) element);
                return;
            // CTHslColorImpl: a CTPercentage in the redOff list.
            case 12:
                ((CTHslColorImpl) target).setRedOffArray(((Integer) position).intValue(), (CTPercentage) element);
                return;
            // CTHyperlinkImpl: a CTTrackChange in the customXmlInsRangeStart list.
            case 13:
                ((CTHyperlinkImpl) target).setCustomXmlInsRangeStartArray(((Integer) position).intValue(), (CTTrackChange) element);
                return;
            // Ignored errors container: one CTIgnoredError.
            case 14:
                ((CTIgnoredErrorsImpl) target).setIgnoredErrorArray(((Integer) position).intValue(), (CTIgnoredError) element);
                return;
            // CTLine3DChartImpl: one CTLineSer in the ser list.
            case 15:
                ((CTLine3DChartImpl) target).setSerArray(((Integer) position).intValue(), (CTLineSer) element);
                return;
            // CTMImpl: one CTMR in the mr list.
            case 16:
                ((CTMImpl) target).setMrArray(((Integer) position).intValue(), (CTMR) element);
                return;
            // Number formats container: one CTNumFmt.
            case 17:
                ((CTNumFmtsImpl) target).setNumFmtArray(((Integer) position).intValue(), (CTNumFmt) element);
                return;
            // CTOMathArgImpl: a permission-end marker, the same CTPerm type as case 2.
            case 18:
                ((CTOMathArgImpl) target).setPermEndArray(((Integer) position).intValue(), (CTPerm) element);
                return;
            // Office art extension list: one CTOfficeArtExtension in ext.
            case 19:
                ((CTOfficeArtExtensionListImpl) target).setExtArray(((Integer) position).intValue(), (CTOfficeArtExtension) element);
                return;
            // CTOvalImpl: a CTWrap from the office word namespace in the wrap list.
            case 20:
                ((CTOvalImpl) target).setWrapArray(((Integer) position).intValue(), (CTWrap) element);
                return;
            // CTPImpl: one CTOMathPara in the oMathPara list.
            case 21:
                ((CTPImpl) target).setOMathParaArray(((Integer) position).intValue(), (CTOMathPara) element);
                return;
            // Page fields container: one CTPageField.
            case 22:
                ((CTPageFieldsImpl) target).setPageFieldArray(((Integer) position).intValue(), (CTPageField) element);
                return;
            // CTParaRPrImpl: a CTLanguage in lang. ArraySizeSupplier4 counts other lists of this
            // same bean type.
            case 23:
                ((CTParaRPrImpl) target).setLangArray(((Integer) position).intValue(), (CTLanguage) element);
                return;
            // CTPivotAreaReferenceImpl: a CTIndex in the x list.
            case 24:
                ((CTPivotAreaReferenceImpl) target).setXArray(((Integer) position).intValue(), (CTIndex) element);
                return;
            // CTPlotAreaImpl: one CTDoughnutChart in the doughnutChart list.
            case 25:
                ((CTPlotAreaImpl) target).setDoughnutChartArray(((Integer) position).intValue(), (CTDoughnutChart) element);
                return;
            // CTPresetColorImpl: a CTComplementTransform in comp.
            case 26:
                ((CTPresetColorImpl) target).setCompArray(((Integer) position).intValue(), (CTComplementTransform) element);
                return;
            // CTRImpl from the math namespace: a CTEmpty in dayShort.
            case 27:
                ((CTRImpl) target).setDayShortArray(((Integer) position).intValue(), (CTEmpty) element);
                return;
            // CTRPrEltImpl: a CTBooleanProperty in outline.
            case 28:
                ((CTRPrEltImpl) target).setOutlineArray(((Integer) position).intValue(), (CTBooleanProperty) element);
                return;
            // Selector 29 and any value outside 0 to 28 land here: CTRPrImpl, with a CTOnOff in
            // imprint.
            default:
                ((CTRPrImpl) target).setImprintArray(((Integer) position).intValue(), (CTOnOff) element);
                return;
        }
    }
}
