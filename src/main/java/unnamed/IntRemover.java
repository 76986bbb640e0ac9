/*
 * Routes one Consumer call to one of thirty operations on a held document or schema object, picked
 * by the kind fixed at construction. Most kinds treat the argument as an Integer index and delete
 * the child entry at that position. A few kinds instead pass the argument, as another type, to a
 * static helper or a setter. The caller must match kind, target type and argument type, since each
 * case casts without checking.
 */
package unnamed;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.hemf.record.emfplus.HemfPlusRegion;
import org.apache.poi.hslf.record.EscherTextboxWrapper;
import org.apache.poi.hslf.record.StyleTextProp9Atom;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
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

public final class IntRemover implements Consumer {
    /**
     * Selects the case in accept; any value above 28 or below 0 falls to the default removal.
     */
    public final int kind;
    /**
     * Typed as Object because each kind expects a different target class; a mismatch fails with
     * ClassCastException in accept.
     */
    public final Object target;

    public IntRemover(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int id = this.kind;
        Object target = this.target;
        // In the index cases the argument is cast to Integer; for example, kind 1 with argument 2
        // removes the page entry at index 2 of the client data.
        switch (id) {
            // Kinds 0 to 22 each remove from a different element type: kind 0 an appinfo of a
            // schema annotation, kind 1 a page of spreadsheet client data, and so on in case
            // order.
            case 0:
                ((AnnotationDocumentImpl.AnnotationImpl) target).removeAppinfo((Integer) obj);
                return;
            case 1:
                ((CTClientDataImpl) target).removePage((Integer) obj);
                return;
            case 2:
                ((CTCustomXmlRunImpl) target).removePermStart((Integer) obj);
                return;
            case 3:
                ((CTDirContentRunImpl) target).removeCustomXmlDelRangeStart((Integer) obj);
                return;
            case 4:
                ((CTHyperlinkImpl) target).removePermEnd((Integer) obj);
                return;
            case 5:
                ((CTOvalImpl) target).removeStroke((Integer) obj);
                return;
            case 6:
                ((CTParaRPrImpl) target).removeFitText((Integer) obj);
                return;
            case 7:
                ((CTParaRPrOriginalImpl) target).removeDstrike((Integer) obj);
                return;
            case 8:
                ((CTPlotAreaImpl) target).removePie3DChart((Integer) obj);
                return;
            case 9:
                ((CTRImpl) target).removeNoBreakHyphen((Integer) obj);
                return;
            case 10:
                ((CTRPrImpl) target).removeSz((Integer) obj);
                return;
            case 11:
                ((CTRPrOriginalImpl) target).removeICs((Integer) obj);
                return;
            case 12:
                ((CTRectImpl) target).removeHandles((Integer) obj);
                return;
            case 13:
                ((CTSRgbColorImpl) target).removeGreenMod((Integer) obj);
                return;
            // Kinds 13 and 16 remove color modifiers: a green modulation from an sRGB color and a
            // gray entry from a system color.
            case 14:
                ((CTSdtContentRowImpl) target).removeProofErr((Integer) obj);
                return;
            case 15:
                ((CTSimpleFieldImpl) target).removeR((Integer) obj);
                return;
            case 16:
                ((CTSystemColorImpl) target).removeGray((Integer) obj);
                return;
            case 17:
                ((CTTblImpl) target).removeIns((Integer) obj);
                return;
            case 18:
                ((CTTcImpl) target).removeCommentRangeEnd((Integer) obj);
                return;
            case 19:
                ((CTTimeNodeListImpl) target).removePar((Integer) obj);
                return;
            case 20:
                ((CTTxbxContentImpl) target).removeCustomXmlMoveToRangeStart((Integer) obj);
                return;
            // Kind 21 removes a four-byte integer entry from a document-property vector.
            case 21:
                ((CTVectorImpl) target).removeI4((Integer) obj);
                return;
            case 22:
                ((DefinitionsDocumentImpl.DefinitionsImpl) target).removeMessage((Integer) obj);
                return;
            // Kind 23 passes the argument as a float array, not an index, to the gradient brush
            // data's static helper c.
            case 23:
                HemfPlusBrush.EmfPlusLinearGradientBrushData.c((HemfPlusBrush.EmfPlusLinearGradientBrushData) target, (float[]) obj);
                return;
            // Kind 24 hands a region node-data object to the region node's static helper b.
            case 24:
                HemfPlusRegion.EmfPlusRegionNode.b((HemfPlusRegion.EmfPlusRegionNode) target, (HemfPlusRegion.EmfPlusRegionNodeData) obj);
                return;
            // Kind 25 passes a String to the metadata band group's static helper g.
            case 25:
                MetadataBandGroup.g((MetadataBandGroup) target, (String) obj);
                return;
            // Kind 26 is the only setter: it attaches the given StyleTextProp9Atom to the textbox
            // wrapper rather than deleting anything.
            case 26:
                ((EscherTextboxWrapper) target).setStyleTextProp9Atom((StyleTextProp9Atom) obj);
                return;
            // Kinds 27 and 28 go back to index removal, on schema restriction and union elements.
            case 27:
                ((RestrictionDocumentImpl.RestrictionImpl) target).removePattern((Integer) obj);
                return;
            case 28:
                ((UnionDocumentImpl.UnionImpl) target).removeSimpleType((Integer) obj);
                return;
            // Every remaining kind removes a signature timestamp at the given index from the
            // unsigned signature properties.
            default:
                ((UnsignedSignaturePropertiesTypeImpl) target).removeSignatureTimeStamp((Integer) obj);
                return;
        }
    }
}
