/*
 * Adapts one indexed child operation of an XMLBeans-generated OOXML element to a
 * java.util.function.Function taking an Integer position. The kind fixed at construction selects
 * both the impl class the element is cast to and the call made. get...Array(i) returns the
 * existing child at that position, while insertNew...(i) creates a new child there and returns it.
 * Cases 0 through 28 each name one pairing, and the default covers kind 29 and every other value.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTFormulasImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTScatterSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRstImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;

public final class XmlArrayGetter implements Function {
    /**
     * Chooses the branch in apply; it must agree with the runtime class of element, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    /**
     * Parent element that every call reads from or inserts into; inserts change the document this
     * element belongs to.
     */
    public final XmlComplexContentImpl element;

    public XmlArrayGetter(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.element = xmlComplexContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        XmlComplexContentImpl xmlComplexContentImpl = this.element;
        // The argument is unboxed, so it must be a non-null Integer. The position is passed
        // through unchanged, so an out-of-range value fails inside the XMLBeans call.
        int intValue = ((Integer) obj).intValue();
        switch (i) {
            case 0:
                // Insert case: adds a new pattFill at the given position of the fill style list
                // and returns it, so two calls with 0 add two children.
                return ((CTBackgroundFillStyleListImpl) xmlComplexContentImpl).insertNewPattFill(intValue);
            case 1:
                return ((CTBlipImpl) xmlComplexContentImpl).insertNewLum(intValue);
            case 2:
                // Get case: returns the existing cmAuthor at the position without changing the
                // list.
                return ((CTCommentAuthorListImpl) xmlComplexContentImpl).getCmAuthorArray(intValue);
            case 3:
                return ((CTCommentImpl) xmlComplexContentImpl).insertNewOMath(intValue);
            case 4:
                return ((CTControlsImpl) xmlComplexContentImpl).getControlArray(intValue);
            case 5:
                return ((CTDLblsImpl) xmlComplexContentImpl).getDLblArray(intValue);
            case 6:
                return ((CTEffectContainerImpl) xmlComplexContentImpl).getClrReplArray(intValue);
            case 7:
                return ((CTEmbeddedFontListImpl) xmlComplexContentImpl).getEmbeddedFontArray(intValue);
            case 8:
                return ((CTExternalReferencesImpl) xmlComplexContentImpl).getExternalReferenceArray(intValue);
            case 9:
                return ((CTFontCollectionImpl) xmlComplexContentImpl).getFontArray(intValue);
            case 10:
                return ((CTFormulasImpl) xmlComplexContentImpl).getFArray(intValue);
            case 11:
                return ((CTFtnEdnImpl) xmlComplexContentImpl).insertNewCustomXml(intValue);
            case 12:
                return ((CTGroupShapeImpl) xmlComplexContentImpl).getGraphicFrameArray(intValue);
            case 13:
                return ((CTHdrFtrImpl) xmlComplexContentImpl).getCustomXmlMoveFromRangeEndArray(intValue);
            case 14:
                return ((CTHyperlinkImpl) xmlComplexContentImpl).getProofErrArray(intValue);
            case 15:
                return ((CTLatentStylesImpl) xmlComplexContentImpl).getLsdExceptionArray(intValue);
            case 16:
                // Cases 16 and 28 call the same getter name on different series classes, line and
                // scatter, so only kind decides which class is expected.
                return ((CTLineSerImpl) xmlComplexContentImpl).getTrendlineArray(intValue);
            case 17:
                return ((CTMapInfoImpl) xmlComplexContentImpl).getMapArray(intValue);
            case 18:
                return ((CTOMathParaImpl) xmlComplexContentImpl).getOMathArray(intValue);
            case 19:
                return ((CTPImpl) xmlComplexContentImpl).insertNewMoveFromRangeStart(intValue);
            case 20:
                return ((CTParaRPrImpl) xmlComplexContentImpl).getBArray(intValue);
            case 21:
                return ((CTPie3DChartImpl) xmlComplexContentImpl).getSerArray(intValue);
            case 22:
                return ((CTPivotCachesImpl) xmlComplexContentImpl).getPivotCacheArray(intValue);
            case 23:
                return ((CTPresetColorImpl) xmlComplexContentImpl).insertNewBlue(intValue);
            case 24:
                return ((CTRPrImpl) xmlComplexContentImpl).getCsArray(intValue);
            case 25:
                return ((CTRadarSerImpl) xmlComplexContentImpl).getDPtArray(intValue);
            case 26:
                return ((CTRstImpl) xmlComplexContentImpl).getRArray(intValue);
            case 27:
                return ((CTScRgbColorImpl) xmlComplexContentImpl).insertNewShade(intValue);
            case 28:
                return ((CTScatterSerImpl) xmlComplexContentImpl).getTrendlineArray(intValue);
            // Any kind not matched above, including negative values, reads rPr from an sdtEndPr
            // element.
            default:
                return ((CTSdtEndPrImpl) xmlComplexContentImpl).getRPrArray(intValue);
        }
    }
}
