/*
 * Consumer that removes one child element from a wrapped XML bean, with the bean type and the
 * removal method chosen by id. The argument is normally the Integer index of the element to
 * remove. For id 27 it is instead an ExceptionTableEntry, handed together with the wrapped
 * ClassConstantPool to CodeAttribute.d. Each instance is fixed to one id and one target at
 * construction, so it can go anywhere a Consumer of indexes is expected.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

import org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool;
import org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute;
import org.apache.commons.compress.harmony.unpack200.bytecode.ExceptionTableEntry;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ItemRemover implements Consumer {
    /**
     * Selects the branch in accept, and so fixes which concrete type obj must have. Ids 0 to 28
     * each name one type, and any other id, negative ones included, falls to the ConfigImpl
     * branch.
     */
    public final int id;
    /**
     * Typed as Object because its real type depends on id; a mismatch between the two shows up
     * only as a ClassCastException when accept runs.
     */
    public final Object obj;

    /**
     * Stores the pair without checking that the object fits the index.
     */
    public ItemRemover(Object object, int index) {
        this.id = index;
        this.obj = object;
    }

    @Override
    public final void accept(Object obj) {
        // Each index branch casts obj to the type for this id and the argument to Integer, which
        // is unboxed into the remove call. A null argument throws NullPointerException, and an
        // out-of-range index is passed on unchecked.
        switch (this.id) {
            // Cases follow the ASCII order of the target class names, which helps to find the
            // branch for a given type.
            case 0:
                ((AttributeGroupImpl) this.obj).removeAttribute((Integer) obj);
                return;
            case 1:
                ((CTBarChartImpl) this.obj).removeSer((Integer) obj);
                return;
            case 2:
                ((CTBodyImpl) this.obj).removeCustomXmlMoveFromRangeEnd((Integer) obj);
                return;
            case 3:
                ((CTBubbleSerImpl) this.obj).removeErrBars((Integer) obj);
                return;
            case 4:
                ((CTCustomXmlRunImpl) this.obj).removeCustomXmlDelRangeEnd((Integer) obj);
                return;
            // Same target type as DirContentRemover, here removing an r element by index.
            case 5:
                ((CTDirContentRunImpl) this.obj).removeR((Integer) obj);
                return;
            case 6:
                ((CTDrawingImpl) this.obj).removeTwoCellAnchor((Integer) obj);
                return;
            case 7:
                ((CTGroupImpl) this.obj).removePath((Integer) obj);
                return;
            case 8:
                ((CTGroupShapeImpl) this.obj).removeSp((Integer) obj);
                return;
            case 9:
                ((CTOvalImpl) this.obj).removeSignatureline((Integer) obj);
                return;
            case 10:
                ((CTPImpl) this.obj).removeMoveTo((Integer) obj);
                return;
            case 11:
                ((CTParaRPrImpl) this.obj).removeNoProof((Integer) obj);
                return;
            case 12:
                ((CTParaRPrOriginalImpl) this.obj).removeEmboss((Integer) obj);
                return;
            case 13:
                ((CTPlotAreaImpl) this.obj).removeCatAx((Integer) obj);
                return;
            case 14:
                ((CTRImpl) this.obj).removePtab((Integer) obj);
                return;
            // Same CTRPrImpl target that RPrArrayFunction and RPrCountSupplier wrap.
            case 15:
                ((CTRPrImpl) this.obj).removeBCs((Integer) obj);
                return;
            case 16:
                ((CTRPrOriginalImpl) this.obj).removeShadow((Integer) obj);
                return;
            case 17:
                ((CTRectImpl) this.obj).removeStroke((Integer) obj);
                return;
            case 18:
                ((CTRowImpl) this.obj).removeBookmarkStart((Integer) obj);
                return;
            case 19:
                ((CTSRgbColorImpl) this.obj).removeInvGamma((Integer) obj);
                return;
            case 20:
                ((CTSdtContentRowImpl) this.obj).removeOMath((Integer) obj);
                return;
            case 21:
                ((CTSimpleFieldImpl) this.obj).removeCustomXmlMoveToRangeStart((Integer) obj);
                return;
            case 22:
                ((CTSystemColorImpl) this.obj).removeBlue((Integer) obj);
                return;
            // Same CTTblImpl target as TblArraySetter.
            case 23:
                ((CTTblImpl) this.obj).removeCommentRangeStart((Integer) obj);
                return;
            // Same CTTcImpl target as TcRemover, removing a different child kind.
            case 24:
                ((CTTcImpl) this.obj).removeCustomXmlMoveFromRangeStart((Integer) obj);
                return;
            case 25:
                ((CTTimeNodeListImpl) this.obj).removeAnimScale((Integer) obj);
                return;
            case 26:
                ((CTTxbxContentImpl) this.obj).removeProofErr((Integer) obj);
                return;
            // The only branch whose argument is not an index: it takes an ExceptionTableEntry and
            // passes it, with obj as a ClassConstantPool, to CodeAttribute.d.
            case 27:
                CodeAttribute.d((ClassConstantPool) this.obj, (ExceptionTableEntry) obj);
                return;
            case 28:
                ((CommitmentTypeIndicationTypeImpl) this.obj).removeObjectReference((Integer) obj);
                return;
            // Reached for id 29 and for every id outside 0 to 28.
            default:
                ((ConfigDocumentImpl.ConfigImpl) this.obj).removeUsertype((Integer) obj);
                return;
        }
    }
}
