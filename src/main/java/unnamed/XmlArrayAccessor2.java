/*
 * A single Function maps an Integer position to an element of one XmlBeans complex type. The kind
 * chosen at construction decides both which impl class target is cast to and which indexed member
 * is called. Some branches only read the element already at that position. The insertNew branches
 * create an element there, so they change the document each time apply runs. Callers must pair
 * each kind with a target of the matching class, or the cast throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class XmlArrayAccessor2 implements Function {
    /**
     * Selects the branch: 0 to 28 each name a class, and any other value is treated as the
     * CTWorksheetImpl case.
     */
    public final int kind;
    /**
     * Shared by all branches; it is held as the common XmlBeans base type and narrowed by a cast
     * inside apply.
     */
    public final XmlComplexContentImpl target;

    /**
     * Stores the pair as given; nothing checks that kind fits the target's class until apply casts
     * it.
     */
    public XmlArrayAccessor2(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.kind = i;
        this.target = xmlComplexContentImpl;
    }

    /**
     * The argument must be a non-null Integer: every branch unboxes it, so null throws
     * NullPointerException and any other type throws ClassCastException.
     */
    public final Object apply(Object obj) {
        int i = this.kind;
        XmlComplexContentImpl xmlComplexContentImpl = this.target;
        switch (i) {
            case 0:
                // Insert branch: a new choice element is placed at the given position and
                // returned, so applying the same index twice adds two elements.
                return ((AlternateContentDocumentImpl.AlternateContentImpl) xmlComplexContentImpl).insertNewChoice(((Integer) obj).intValue());
            case 1:
                // Get branch: returns the existing series at the position. XmlBeans-generated
                // getters throw IndexOutOfBoundsException when no element is there, so the index
                // must be below the current count.
                return ((CTAreaChartImpl) xmlComplexContentImpl).getSerArray(((Integer) obj).intValue());
            case 2:
                return ((CTBarChartImpl) xmlComplexContentImpl).getSerLinesArray(((Integer) obj).intValue());
            case 3:
                return ((CTBdoContentRunImpl) xmlComplexContentImpl).getInsArray(((Integer) obj).intValue());
            case 4:
                return ((CTBookViewsImpl) xmlComplexContentImpl).getWorkbookViewArray(((Integer) obj).intValue());
            case 5:
                return ((CTBubbleSerImpl) xmlComplexContentImpl).getDPtArray(((Integer) obj).intValue());
            case 6:
                return ((CTCellXfsImpl) xmlComplexContentImpl).getXfArray(((Integer) obj).intValue());
            case 7:
                return ((CTCommentListImpl) xmlComplexContentImpl).getCmArray(((Integer) obj).intValue());
            case 8:
                // Kinds 8, 10, 12, 13, 15, 19, 21, 22 and 25 insert rather than read, as kind 0
                // does, so they change target.
                return ((CTFFDataImpl) xmlComplexContentImpl).insertNewTextInput(((Integer) obj).intValue());
            case 9:
                // This CTGroupShapeImpl is the presentationml class from the imports, not the
                // spreadsheet drawing class that XmlArraySetter3 uses.
                return ((CTGroupShapeImpl) xmlComplexContentImpl).getContentPartArray(((Integer) obj).intValue());
            case 10:
                return ((CTHyperlinkImpl) xmlComplexContentImpl).insertNewCommentRangeEnd(((Integer) obj).intValue());
            case 11:
                return ((CTLineImpl) xmlComplexContentImpl).getSignaturelineArray(((Integer) obj).intValue());
            case 12:
                return ((CTOMathImpl) xmlComplexContentImpl).insertNewPermStart(((Integer) obj).intValue());
            case 13:
                // Same insertion rule as kind 0: the new color takes the given position and later
                // entries shift up by one.
                return ((CTParaRPrImpl) xmlComplexContentImpl).insertNewColor(((Integer) obj).intValue());
            case 14:
                return ((CTPlotAreaImpl) xmlComplexContentImpl).getSurface3DChartArray(((Integer) obj).intValue());
            case 15:
                return ((CTRPrImpl) xmlComplexContentImpl).insertNewEm(((Integer) obj).intValue());
            case 16:
                return ((CTRectImpl) xmlComplexContentImpl).getBordertopArray(((Integer) obj).intValue());
            case 17:
                return ((CTRoundRectImpl) xmlComplexContentImpl).getFillArray(((Integer) obj).intValue());
            case 18:
                return ((CTRowImpl) xmlComplexContentImpl).getCustomXmlArray(((Integer) obj).intValue());
            case 19:
                return ((CTRunTrackChangeImpl) xmlComplexContentImpl).insertNewAcc(((Integer) obj).intValue());
            case 20:
                return ((CTSchemeColorImpl) xmlComplexContentImpl).getHueOffArray(((Integer) obj).intValue());
            case 21:
                return ((CTSdtContentRowImpl) xmlComplexContentImpl).insertNewMoveFromRangeEnd(((Integer) obj).intValue());
            case 22:
                return ((CTShapetypeImpl) xmlComplexContentImpl).insertNewTextbox(((Integer) obj).intValue());
            case 23:
                return ((CTSharedItemsImpl) xmlComplexContentImpl).getMArray(((Integer) obj).intValue());
            case 24:
                return ((CTSmartTagRunImpl) xmlComplexContentImpl).getCustomXmlInsRangeStartArray(((Integer) obj).intValue());
            case 25:
                return ((CTSystemColorImpl) xmlComplexContentImpl).insertNewHueMod(((Integer) obj).intValue());
            case 26:
                return ((CTTcImpl) xmlComplexContentImpl).getCustomXmlInsRangeEndArray(((Integer) obj).intValue());
            case 27:
                return ((CTTxbxContentImpl) xmlComplexContentImpl).getCommentRangeEndArray(((Integer) obj).intValue());
            case 28:
                // Uses the xget form, so the result is the XmlBeans-typed string value at the
                // position rather than a plain Java String.
                return ((CTVectorImpl) xmlComplexContentImpl).xgetLpstrArray(((Integer) obj).intValue());
            default:
                // Reached for kind 29 and for any other unlisted value, negatives included.
                return ((CTWorksheetImpl) xmlComplexContentImpl).getConditionalFormattingArray(((Integer) obj).intValue());
        }
    }
}
