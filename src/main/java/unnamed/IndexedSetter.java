/*
 * BiConsumer that writes an element into one indexed slot of a repeated child list inside an
 * Office Open XML or VML bean. The index fixed at construction decides both the concrete container
 * class the target is cast to and which of its set…Array methods is called. accept then receives
 * the position as an Integer and the replacement element. The container and the element must both
 * match the chosen case, or the casts throw ClassCastException. Cases follow the alphabetical
 * order of the container class names, and any index not matched, negatives and values above 28
 * included, falls to the plot-area case.
 */
package unnamed;

import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.vml.CTH;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTBubbleChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLineSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAdjPoint2D;
import org.openxmlformats.schemas.drawingml.x2006.main.CTAlphaModulateFixedEffect;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DQuadBezierTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPatternFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DCubicBezierToImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTConnector;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTExternalSheetName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFont;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTOleObject;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTPivotAreaReference;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTRgbColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotAreaReferencesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTNumLvl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;

public final class IndexedSetter implements BiConsumer {
    public final int index;
    /**
     * Declared as the common XMLBeans base so one class can hold any of the thirty container
     * types; the real type is recovered only by the casts in accept.
     */
    public final XmlComplexContentImpl target;

    public IndexedSetter(XmlComplexContentImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object position, Object element) {
        // Both fields are final, so one instance always targets the same container and list; only
        // the position and the element change from call to call.
        int index = this.index;
        XmlComplexContentImpl target = this.target;
        switch (index) {
            // Spreadsheet containers are cases 0, 2, 3, 4, 6, 8, 11, 12, 18, 24 and 28. Each
            // set…Array call overwrites an item that already exists, so the position must be below
            // the list's current size or XMLBeans throws IndexOutOfBoundsException. The Integer is
            // unboxed first, so a null position throws NullPointerException before anything is
            // written.
            case 0:
                ((CTColsImpl) target).setColArray(((Integer) position).intValue(), (CTCol) element);
                return;
            // Cases 1, 13 and 22 all take a CTTrackChange element, for custom XML range markers in
            // CTCommentImpl, CTFtnEdnImpl and CTOMathArgImpl containers; the same element sent to
            // the wrong one of these indexes still fails on the container cast.
            case 1:
                ((CTCommentImpl) target).setCustomXmlDelRangeStartArray(((Integer) position).intValue(), (CTTrackChange) element);
                return;
            case 2:
                ((CTConditionalFormattingImpl) target).setCfRuleArray(((Integer) position).intValue(), (CTCfRule) element);
                return;
            case 3:
                ((CTCustomWorkbookViewsImpl) target).setCustomWorkbookViewArray(((Integer) position).intValue(), (CTCustomWorkbookView) element);
                return;
            case 4:
                ((CTDataValidationsImpl) target).setDataValidationArray(((Integer) position).intValue(), (CTDataValidation) element);
                return;
            // The doughnut chart's series list holds CTPieSer elements, not a series type of its
            // own, so a caller using this index must supply pie series.
            case 5:
                ((CTDoughnutChartImpl) target).setSerArray(((Integer) position).intValue(), (CTPieSer) element);
                return;
            case 6:
                ((CTDxfsImpl) target).setDxfArray(((Integer) position).intValue(), (CTDxf) element);
                return;
            // Cases 7, 10, 26 and 27 work on drawingml main types, while cases 5, 19 and the
            // default work on drawingml chart types.
            case 7:
                ((CTEffectContainerImpl) target).setAlphaModFixArray(((Integer) position).intValue(), (CTAlphaModulateFixedEffect) element);
                return;
            case 8:
                ((CTExternalSheetNamesImpl) target).setSheetNameArray(((Integer) position).intValue(), (CTExternalSheetName) element);
                return;
            // Wordprocessing containers are cases 1, 9, 13, 17, 21 and 25; this one writes a
            // CTOnOff flag element.
            case 9:
                ((CTFFDataImpl) target).setCalcOnExitArray(((Integer) position).intValue(), (CTOnOff) element);
                return;
            case 10:
                ((CTFillStyleListImpl) target).setPattFillArray(((Integer) position).intValue(), (CTPatternFillProperties) element);
                return;
            // Cases 11 and 12 differ in level: 11 targets a single font and writes a
            // CTBooleanProperty, while 12 targets the fonts collection and writes a whole CTFont.
            case 11:
                ((CTFontImpl) target).setStrikeArray(((Integer) position).intValue(), (CTBooleanProperty) element);
                return;
            case 12:
                ((CTFontsImpl) target).setFontArray(((Integer) position).intValue(), (CTFont) element);
                return;
            case 13:
                ((CTFtnEdnImpl) target).setCustomXmlMoveToRangeStartArray(((Integer) position).intValue(), (CTTrackChange) element);
                return;
            // Cases 14 and 16 are VML containers: 14 writes a CTAnchorLock from the office word
            // schema into a group, and 16 writes a CTH into a handles list.
            case 14:
                ((CTGroupImpl) target).setAnchorlockArray(((Integer) position).intValue(), (CTAnchorLock) element);
                return;
            // The only presentation case: a connector written into a group shape's connector list.
            case 15:
                ((CTGroupShapeImpl) target).setCxnSpArray(((Integer) position).intValue(), (CTConnector) element);
                return;
            case 16:
                ((CTHandlesImpl) target).setHArray(((Integer) position).intValue(), (CTH) element);
                return;
            case 17:
                ((CTHdrFtrImpl) target).setTblArray(((Integer) position).intValue(), (CTTbl) element);
                return;
            case 18:
                ((CTIndexedColorsImpl) target).setRgbColorArray(((Integer) position).intValue(), (CTRgbColor) element);
                return;
            case 19:
                ((CTLineChartImpl) target).setSerArray(((Integer) position).intValue(), (CTLineSer) element);
                return;
            // Math containers from the officeDocument math schema are cases 20, 22 and 23, each a
            // different container type.
            case 20:
                ((CTMRImpl) target).setEArray(((Integer) position).intValue(), (CTOMathArg) element);
                return;
            case 21:
                ((CTNumImpl) target).setLvlOverrideArray(((Integer) position).intValue(), (CTNumLvl) element);
                return;
            case 22:
                ((CTOMathArgImpl) target).setCustomXmlDelRangeStartArray(((Integer) position).intValue(), (CTTrackChange) element);
                return;
            case 23:
                ((CTOMathImpl) target).setMoveToRangeStartArray(((Integer) position).intValue(), (CTMoveBookmark) element);
                return;
            case 24:
                ((CTOleObjectsImpl) target).setOleObjectArray(((Integer) position).intValue(), (CTOleObject) element);
                return;
            case 25:
                ((CTPImpl) target).setPermEndArray(((Integer) position).intValue(), (CTPerm) element);
                return;
            // Points of a cubic Bezier segment are CTAdjPoint2D elements; case 27 instead writes
            // into a path's list of quadratic Bezier segments.
            case 26:
                ((CTPath2DCubicBezierToImpl) target).setPtArray(((Integer) position).intValue(), (CTAdjPoint2D) element);
                return;
            case 27:
                ((CTPath2DImpl) target).setQuadBezToArray(((Integer) position).intValue(), (CTPath2DQuadBezierTo) element);
                return;
            case 28:
                ((CTPivotAreaReferencesImpl) target).setReferenceArray(((Integer) position).intValue(), (CTPivotAreaReference) element);
                return;
            // Reached for 29 and for every other unmatched index, negatives included, so a wrong
            // index shows up as a ClassCastException unless the target really is a plot area.
            default:
                ((CTPlotAreaImpl) target).setBubbleChartArray(((Integer) position).intValue(), (CTBubbleChart) element);
                return;
        }
    }
}
