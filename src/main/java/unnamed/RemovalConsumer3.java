/*
 * Consumer that runs one of 30 actions on a target held as Object, chosen by the operation code
 * fixed at construction, and casts the target to its expected type inside the chosen case. In 26
 * cases the argument is an Integer index, and the child at that index is removed from the target
 * element. Case 24 instead sets dy2 on a ClientAnchor, and cases 22, 26 and 27 pass the target and
 * a non-Integer argument to static helpers. The caller must pair each code with a target of the
 * matching type.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.Map;
import java.util.function.Consumer;

import org.apache.commons.codec.language.bm.PhoneticEngine;
import org.apache.commons.codec.language.bm.Rule;
import org.apache.poi.hsmf.datatypes.NameIdChunks;
import org.apache.poi.ss.usermodel.ClientAnchor;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class RemovalConsumer3 implements Consumer {
    public final int operation;
    /**
     * Untyped so one class can serve unrelated targets. A mismatch with operation surfaces only
     * when accept runs, as a ClassCastException.
     */
    public final Object target;

    public RemovalConsumer3(Object obj, int operation) {
        this.operation = operation;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int operation = this.operation;
        Object target = this.target;
        switch (operation) {
            case 0:
                ((CTBodyImpl) target).removeDel(((Integer) obj).intValue());
                return;
            case 1:
                ((CTCommentImpl) target).removeCustomXmlMoveFromRangeStart(((Integer) obj).intValue());
                return;
            case 2:
                ((CTDuotoneEffectImpl) target).removePrstClr(((Integer) obj).intValue());
                return;
            case 3:
                ((CTEffectContainerImpl) target).removeAlphaFloor(((Integer) obj).intValue());
                return;
            case 4:
                ((CTFtnEdnImpl) target).removeCommentRangeEnd(((Integer) obj).intValue());
                return;
            case 5:
                ((CTHdrFtrImpl) target).removeMoveTo(((Integer) obj).intValue());
                return;
            case 6:
                ((CTLineImpl) target).removeFormulas(((Integer) obj).intValue());
                return;
            case 7:
                ((CTOMathArgImpl) target).removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
                return;
            case 8:
                ((CTPresetColorImpl) target).removeRedMod(((Integer) obj).intValue());
                return;
            case 9:
                ((CTRImpl) target).removeAnnotationRef(((Integer) obj).intValue());
                return;
            case 10:
                ((CTRoundRectImpl) target).removeHandles(((Integer) obj).intValue());
                return;
            case 11:
                ((CTRowImpl) target).removeCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
                return;
            case 12:
                ((CTScRgbColorImpl) target).removeHueMod(((Integer) obj).intValue());
                return;
            case 13:
                ((CTSchemeColorImpl) target).removeAlpha(((Integer) obj).intValue());
                return;
            case 14:
                ((CTSdtContentBlockImpl) target).removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
            case 15:
                ((CTSdtContentRunImpl) target).removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
                return;
            case 16:
                ((CTShapetypeImpl) target).removeShadow(((Integer) obj).intValue());
                return;
            case 17:
                ((CTTcImpl) target).removeCustomXml(((Integer) obj).intValue());
                return;
            case 18:
                ((CTTimeNodeListImpl) target).removeAnimRot(((Integer) obj).intValue());
                return;
            case 19:
                ((CTTrPrBaseImpl) target).removeDivId(((Integer) obj).intValue());
                return;
            case 20:
                ((CTTxbxContentImpl) target).removePermStart(((Integer) obj).intValue());
                return;
            case 21:
                ((ConfigDocumentImpl.ConfigImpl) target).removeQname(((Integer) obj).intValue());
                return;
            case 22:
                // Neither value is an index here: target is cast to SOAPElement, the argument is
                // cast to DomImpl.Dom, and both go to the static DomImpl.L0.
                DomImpl.L0((SOAPElement) target, (DomImpl.Dom) obj);
                return;
            case 23:
                ((GroupImpl) target).removeChoice(((Integer) obj).intValue());
                return;
            case 24:
                ((ClientAnchor) target).setDy2(((Integer) obj).intValue());
                return;
            case 25:
                ((MastersTypeImpl) target).removeMasterShortcut(((Integer) obj).intValue());
                return;
            case 26:
                // target must be a long[] and the argument a Long; both go unchanged to the static
                // NameIdChunks.b.
                NameIdChunks.b((long[]) target, (Long) obj);
                return;
            case 27:
                // target must be a Map and the argument a Rule.Phoneme; both go to the static
                // PhoneticEngine.d.
                PhoneticEngine.d((Map) target, (Rule.Phoneme) obj);
                return;
            case 28:
                ((RedefineDocumentImpl.RedefineImpl) target).removeAnnotation(((Integer) obj).intValue());
                return;
            // Reached by 29 and by any unlisted code, including negative ones, so an unexpected
            // code is treated as a cell removal on a RowTypeImpl target.
            default:
                ((RowTypeImpl) target).removeCell(((Integer) obj).intValue());
                return;
        }
    }
}
