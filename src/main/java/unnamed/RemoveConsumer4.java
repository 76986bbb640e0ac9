/*
 * Wraps one of many XMLBeans-generated OOXML, VML and XML Schema elements, or a Commons Compress
 * object, in a java.util.function.Consumer, with the action number fixed at construction choosing
 * what accept does. For actions 0 to 24 and 27, and for any value not listed, the argument is cast
 * to Integer and used as the index of the child element to remove from the target. Actions 25 and
 * 26 instead pass the target and the argument, as a TarArchiveEntry or a String, to static methods
 * of Lister and MetadataBandGroup. The target is stored as Object and cast on every call, so a
 * target paired with the wrong action number fails with ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.harmony.pack200.MetadataBandGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AttributeGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;

public final class RemoveConsumer4 implements Consumer {
    // Selects which operation accept() performs on the target
    public final int action;
    /**
     * Typed as Object because its class depends on action; each case casts it to the class that
     * case expects.
     */
    public final Object target;

    public RemoveConsumer4(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Read into locals once so each case uses the same pair without further field reads.
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                ((AttributeGroupImpl) target).removeAttributeGroup((Integer) obj);
                return;
            case 1:
                ((CTBackgroundFillStyleListImpl) target).removeGradFill((Integer) obj);
                return;
            case 2:
                ((CTBodyImpl) target).removeIns((Integer) obj);
                return;
            case 3:
                ((CTCommentImpl) target).removeMoveFromRangeEnd((Integer) obj);
                return;
            case 4:
                ((CTEffectContainerImpl) target).removeHsl((Integer) obj);
                return;
            case 5:
                ((CTFontImpl) target).removeName((Integer) obj);
                return;
            case 6:
                ((CTFtnEdnImpl) target).removeBookmarkEnd((Integer) obj);
                return;
            case 7:
                ((CTGroupImpl) target).removeFormulas((Integer) obj);
                return;
            case 8:
                ((CTHdrFtrImpl) target).removeIns((Integer) obj);
                return;
            case 9:
                ((CTHslColorImpl) target).removeBlueMod((Integer) obj);
                return;
            case 10:
                ((CTHyperlinkImpl) target).removeOMath((Integer) obj);
                return;
            case 11:
                ((CTLineImpl) target).removeFill((Integer) obj);
                return;
            case 12:
                ((CTOMathImpl) target).removeMoveFrom((Integer) obj);
                return;
            case 13:
                ((CTRImpl) target).removeDayShort((Integer) obj);
                return;
            case 14:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) target).removeFldChar((Integer) obj);
                return;
            case 15:
                ((CTRPrEltImpl) target).removeColor((Integer) obj);
                return;
            case 16:
                ((CTRoundRectImpl) target).removeTextpath((Integer) obj);
                return;
            case 17:
                ((CTRowImpl) target).removeMoveFromRangeEnd((Integer) obj);
                return;
            case 18:
                ((CTRunTrackChangeImpl) target).removeCustomXmlMoveToRangeEnd((Integer) obj);
                return;
            case 19:
                ((CTSdtContentBlockImpl) target).removeIns((Integer) obj);
                return;
            case 20:
                ((CTSdtContentCellImpl) target).removeMoveTo((Integer) obj);
                return;
            case 21:
                ((CTShapetypeImpl) target).removeTextpath((Integer) obj);
                return;
            case 22:
                ((CTSharedItemsImpl) target).removeE((Integer) obj);
                return;
            case 23:
                ((CTVectorImpl) target).removeUi4((Integer) obj);
                return;
            case 24:
                ((ComplexTypeImpl) target).removeAttribute((Integer) obj);
                return;
            case 25:
                // Here the argument must be a TarArchiveEntry, not an index.
                Lister.a((Lister) target, (TarArchiveEntry) obj);
                return;
            case 26:
                // Here the argument must be a String, not an index.
                MetadataBandGroup.f((MetadataBandGroup) target, (String) obj);
                return;
            case 27:
                ((RestrictionDocumentImpl.RestrictionImpl) target).removeMinExclusive((Integer) obj);
                return;
            // Every action number not listed above, including negative ones, reaches this case and
            // requires a RestrictionTypeImpl target.
            default:
                ((RestrictionTypeImpl) target).removeLength((Integer) obj);
                return;
        }
    }
}
