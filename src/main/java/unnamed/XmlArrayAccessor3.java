/*
 * Wraps one XML bean element and a kind number into a Function that takes an index and returns one
 * child element of that bean. On each apply the kind chooses which generated class to cast the
 * bean to and which child list to use. Those classes come from word-processing, spreadsheet,
 * presentation, drawing, math, VML and signature schemas. Most kinds read an existing child at the
 * index. Kinds 14, 17, 18, 19, 24 and the default insert a new child there and return it, so those
 * change the document each time they run.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class XmlArrayAccessor3 implements Function {
    /**
     * Fixed at construction; it must name a case whose cast the target passes, which nothing
     * checks until apply runs.
     */
    public final int kind;
    /**
     * Held as the common XmlComplexContentImpl base so one field can hold any of the classes cast
     * to in apply.
     */
    public final XmlComplexContentImpl target;

    public XmlArrayAccessor3(final XmlComplexContentImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        int kind = this.kind;
        final XmlComplexContentImpl target = this.target;
        // In each case the target is cast before the argument is unboxed, so a wrong target throws
        // ClassCastException even when the index is null.
        switch (kind) {
            case 24: {
                // insertNew calls add an element at the index and return it; calling apply twice
                // with 0 leaves two new BlueMod entries at the front.
                return ((CTScRgbColorImpl)target).insertNewBlueMod((int)o);
            }
            case 15: {
                // Array getters only read; the index must address an existing entry of that list.
                return ((CTHdrFtrImpl)target).getMoveFromRangeEndArray((int)o);
            }
            case 21: {
                return ((CTRectImpl)target).getTextboxArray((int)o);
            }
            case 12: {
                return ((CTExtensionListImpl)target).getExtArray((int)o);
            }
            case 19: {
                return ((CTPresetColorImpl)target).insertNewSatOff((int)o);
            }
            case 2: {
                return ((CTAutoFilterImpl)target).getFilterColumnArray((int)o);
            }
            case 13: {
                return ((CTGroupShapeImpl)target).getGrpSpArray((int)o);
            }
            case 8: {
                return ((CTCacheFieldImpl)target).getMpMapArray((int)o);
            }
            case 25: {
                return ((CTShapetypeImpl)target).getCalloutArray((int)o);
            }
            case 14: {
                // Spelled out in full because the imported CTGroupShapeImpl used by kind 13 is the
                // presentation one, while this kind needs the spreadsheet-drawing class.
                return ((org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl)target).insertNewGraphicFrame((int)o);
            }
            case 3: {
                return ((CTBackgroundFillStyleListImpl)target).getGrpFillArray((int)o);
            }
            case 7: {
                return ((CTBordersImpl)target).getBorderArray((int)o);
            }
            case 17: {
                // Kind 17 casts to CTOMathImpl and inserts a new OMath child inside it.
                return ((CTOMathImpl)target).insertNewOMath((int)o);
            }
            case 22: {
                return ((CTRowImpl)target).getPermEndArray((int)o);
            }
            case 5: {
                return ((CTBdoContentRunImpl)target).getBookmarkStartArray((int)o);
            }
            case 18: {
                // Kind 18 is the one word-processing case that inserts rather than reads.
                return ((CTPImpl)target).insertNewCustomXmlInsRangeEnd((int)o);
            }
            case 4: {
                return ((CTBarSerImpl)target).getDPtArray((int)o);
            }
            case 28: {
                // DefinitionsImpl is a nested class of DefinitionsDocumentImpl, hence the
                // qualified name.
                return ((DefinitionsDocumentImpl.DefinitionsImpl)target).getServiceArray((int)o);
            }
            case 26: {
                return ((CTSharedItemsImpl)target).getSArray((int)o);
            }
            case 16: {
                return ((CTHyperlinkImpl)target).getDirArray((int)o);
            }
            case 10: {
                return ((CTDrawingImpl)target).getAbsoluteAnchorArray((int)o);
            }
            case 23: {
                return ((CTRunTrackChangeImpl)target).getProofErrArray((int)o);
            }
            case 6: {
                return ((CTBodyImpl)target).getPermStartArray((int)o);
            }
            case 9: {
                return ((CTCfRuleImpl)target).getFormulaArray((int)o);
            }
            case 11: {
                return ((CTEffectContainerImpl)target).getSoftEdgeArray((int)o);
            }
            case 20: {
                return ((CTRImpl)target).getNoBreakHyphenArray((int)o);
            }
            case 27: {
                return ((CTTimeNodeListImpl)target).getCmdArray((int)o);
            }
            case 0: {
                return ((CTAbstractNumImpl)target).getLvlArray((int)o);
            }
            case 1: {
                return ((CTAreaChartImpl)target).getAxIdArray((int)o);
            }
            default: {
                // Any kind outside 0 to 28, such as 29 or -1, lands here and inserts an
                // encapsulated OCSP value into an OCSPValuesTypeImpl.
                return ((OCSPValuesTypeImpl)target).insertNewEncapsulatedOCSPValue((int)o);
            }
        }
    }
}
