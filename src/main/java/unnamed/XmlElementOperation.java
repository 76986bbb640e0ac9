/*
 * Dispatches one indexed XML bean operation across many unrelated element types. The opcode fixed
 * at construction chooses both the concrete class the target is cast to and the get or insert call
 * made with the integer argument. Opcodes 0 through 28 each name one pairing. Any other opcode
 * treats the target as a WSDL definitions element and inserts an import. The target's runtime
 * class must match the cast for its opcode, or apply throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CRLRefsTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTArea3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class XmlElementOperation implements Function {
    /**
     * Held as the shared XMLBeans base type; only the opcode decides which subclass it must really
     * be.
     */
    public final XmlComplexContentImpl target;
    /**
     * Fixed for the instance, so a given instance always performs the same operation on the same
     * target.
     */
    public final int opcode;

    public XmlElementOperation(final XmlComplexContentImpl target, final int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
    @Override
    public final Object apply(final Object o) {
        switch (this.opcode) {
            default: {
                // Any opcode outside 0 to 28, negatives included, lands here and needs a
                // definitions element as the target.
                return ((DefinitionsDocumentImpl.DefinitionsImpl)this.target).insertNewImport((int)o);
            }
            case 28: {
                // The get cases, such as this one, read an existing child at the given index and
                // leave the target unchanged.
                return ((CTWorkbookImpl)this.target).getFileRecoveryPrArray((int)o);
            }
            case 27: {
                // The insert cases (0, 14, 16, 19, 20, 21, 23, 27 and the default) add a new child
                // at the index, so they change the target document.
                return ((CTTimeNodeListImpl)this.target).insertNewSet((int)o);
            }
            case 26: {
                return ((CTTextParagraphImpl)this.target).getRArray((int)o);
            }
            case 25: {
                return ((CTSimpleFieldImpl)this.target).getPermStartArray((int)o);
            }
            case 24: {
                return ((CTShapeImpl)this.target).getFillArray((int)o);
            }
            case 23: {
                return ((CTSdtContentRunImpl)this.target).insertNewMoveFrom((int)o);
            }
            case 22: {
                // SdtContentCellOperation also works on this cell-content type, but for different
                // children.
                return ((CTSdtContentCellImpl)this.target).getMoveToRangeEndArray((int)o);
            }
            case 21: {
                // Block-level content is also the target of SdtBlockRemover, which removes
                // children instead of inserting them.
                return ((CTSdtContentBlockImpl)this.target).insertNewCustomXmlMoveToRangeStart((int)o);
            }
            case 20: {
                return ((CTSchemeColorImpl)this.target).insertNewRed((int)o);
            }
            case 19: {
                return ((CTRoundRectImpl)this.target).insertNewClientData((int)o);
            }
            case 18: {
                return ((CTPath2DImpl)this.target).getCloseArray((int)o);
            }
            case 17: {
                return ((CTOvalImpl)this.target).getSkewArray((int)o);
            }
            case 16: {
                return ((CTOMathArgImpl)this.target).insertNewIns((int)o);
            }
            case 15: {
                return ((CTNumberingImpl)this.target).getAbstractNumArray((int)o);
            }
            case 14: {
                return ((CTLineImpl)this.target).insertNewImagedata((int)o);
            }
            case 13: {
                return ((CTHslColorImpl)this.target).getLumModArray((int)o);
            }
            case 12: {
                return ((CTFillStyleListImpl)this.target).getSolidFillArray((int)o);
            }
            case 11: {
                return ((CTFFDataImpl)this.target).getTabIndexArray((int)o);
            }
            case 10: {
                return ((CTDuotoneEffectImpl)this.target).getScrgbClrArray((int)o);
            }
            case 9: {
                return ((CTDrawingImpl)this.target).getOneCellAnchorArray((int)o);
            }
            case 8: {
                return ((CTDirContentRunImpl)this.target).getBookmarkStartArray((int)o);
            }
            case 7: {
                return ((CTCustomXmlRunImpl)this.target).getBdoArray((int)o);
            }
            case 6: {
                return ((CTCellStyleXfsImpl)this.target).getXfArray((int)o);
            }
            case 5: {
                // Opcodes 2 and 5 both fetch trendlines, but 2 expects an area series target and 5
                // a bubble series target.
                return ((CTBubbleSerImpl)this.target).getTrendlineArray((int)o);
            }
            case 4: {
                return ((CTBlipImpl)this.target).getAlphaModArray((int)o);
            }
            case 3: {
                // Opcodes 1 and 3 both fetch axis ids, from a 3D area chart and a bar chart
                // respectively.
                return ((CTBarChartImpl)this.target).getAxIdArray((int)o);
            }
            case 2: {
                return ((CTAreaSerImpl)this.target).getTrendlineArray((int)o);
            }
            case 1: {
                return ((CTArea3DChartImpl)this.target).getAxIdArray((int)o);
            }
            case 0: {
                // The argument is unboxed to int in every case, so a null or non-Integer argument
                // fails before the target is touched.
                return ((CRLRefsTypeImpl)this.target).insertNewCRLRef((int)o);
            }
        }
    }
}
