/*
 * Packs thirty single-argument actions on XML bean objects into one Consumer: the int kind picks
 * both the action and the receiver type, and accept casts the stored target to that type before
 * the call. Most kinds unbox the argument as an index and call a remove method on the receiver;
 * kind 23 hands the argument to setValue as is, and kind 26 passes it to a static method as a
 * float array.
 */
package unnamed;

import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.Consumer;

import org.apache.poi.hemf.record.emfplus.HemfPlusBrush;
import org.apache.poi.xslf.model.CharacterPropertyFetcher;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ListRemovalConsumer implements Consumer {
    /**
     * Selects the branch in accept; 0 to 28 each have their own case, and any other value,
     * negative included, reaches the default branch.
     */
    public final int kind;
    /**
     * Held as Object so that one class serves every receiver type; the caller must pair it with
     * the kind whose cast matches, or accept throws ClassCastException.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Object receiver = this.target;
        // Each cast happens inside its case, so a wrong pairing of target and kind is only found
        // when accept first runs, not at construction.
        switch (i) {
            // In every index case the argument must be a non-null Integer; a null throws
            // NullPointerException on unboxing, before the remove call runs.
            case 0:
                ((CTCommentListImpl) receiver).removeComment(((Integer) obj).intValue());
                return;
            case 1:
                ((CTCustomXmlRunImpl) receiver).removeCustomXmlInsRangeEnd(((Integer) obj).intValue());
                return;
            case 2:
                ((CTDirContentRunImpl) receiver).removeSdt(((Integer) obj).intValue());
                return;
            case 3:
                ((CTGroupImpl) receiver).removeGroup(((Integer) obj).intValue());
                return;
            case 4:
                ((CTHyperlinkImpl) receiver).removeIns(((Integer) obj).intValue());
                return;
            case 5:
                ((CTOvalImpl) receiver).removeTextbox(((Integer) obj).intValue());
                return;
            case 6:
                ((CTParaRPrImpl) receiver).removeKern(((Integer) obj).intValue());
                return;
            case 7:
                ((CTParaRPrOriginalImpl) receiver).removeShd(((Integer) obj).intValue());
                return;
            case 8:
                ((CTPlotAreaImpl) receiver).removeRadarChart(((Integer) obj).intValue());
                return;
            case 9:
                ((CTRImpl) receiver).removeFldChar(((Integer) obj).intValue());
                return;
            // The cast names the math-namespace CTRImpl by its full name because the imported
            // word-processing CTRImpl is a different class, the one kind 9 uses.
            case 10:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) receiver).removeYearLong(((Integer) obj).intValue());
                return;
            case 11:
                ((CTRPrImpl) receiver).removeB(((Integer) obj).intValue());
                return;
            case 12:
                ((CTRPrOriginalImpl) receiver).removeVertAlign(((Integer) obj).intValue());
                return;
            case 13:
                ((CTRectImpl) receiver).removeFormulas(((Integer) obj).intValue());
                return;
            // Kinds 14 and 20 both call removeDel, on a CTRowImpl here and on a CTTcImpl for kind
            // 20, so only the kind tells the two apart.
            case 14:
                ((CTRowImpl) receiver).removeDel(((Integer) obj).intValue());
                return;
            case 15:
                ((CTSRgbColorImpl) receiver).removeBlueMod(((Integer) obj).intValue());
                return;
            case 16:
                ((CTSdtContentRowImpl) receiver).removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
                return;
            case 17:
                ((CTSimpleFieldImpl) receiver).removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
                return;
            case 18:
                ((CTSystemColorImpl) receiver).removeLum(((Integer) obj).intValue());
                return;
            case 19:
                ((CTTblImpl) receiver).removePermEnd(((Integer) obj).intValue());
                return;
            case 20:
                ((CTTcImpl) receiver).removeDel(((Integer) obj).intValue());
                return;
            case 21:
                ((CTTimeNodeListImpl) receiver).removeExcl(((Integer) obj).intValue());
                return;
            case 22:
                ((CTTxbxContentImpl) receiver).removeP(((Integer) obj).intValue());
                return;
            // Unlike the index cases, nothing is unboxed: setValue receives the argument object
            // unchanged.
            case 23:
                ((CharacterPropertyFetcher) receiver).setValue(obj);
                return;
            case 24:
                ((ElementImpl) receiver).removeKeyref(((Integer) obj).intValue());
                return;
            case 25:
                ((GroupImpl) receiver).removeElement(((Integer) obj).intValue());
                return;
            // The receiver becomes the first argument of a static method, and the argument is cast
            // to float[], so kind 26 needs an array rather than an Integer.
            case 26:
                HemfPlusBrush.EmfPlusPathGradientBrushData.l((HemfPlusBrush.EmfPlusPathGradientBrushData) receiver, (float[]) obj);
                return;
            // Kinds 27 and 28 share removeMinLength but cast to
            // RestrictionDocumentImpl.RestrictionImpl and to RestrictionTypeImpl respectively.
            case 27:
                ((RestrictionDocumentImpl.RestrictionImpl) receiver).removeMinLength(((Integer) obj).intValue());
                return;
            case 28:
                ((RestrictionTypeImpl) receiver).removeMinLength(((Integer) obj).intValue());
                return;
            // Every kind outside 0 to 28 lands here, so any unknown kind needs an
            // UnsignedSignaturePropertiesTypeImpl target, or the cast throws.
            default:
                ((UnsignedSignaturePropertiesTypeImpl) receiver).removeCertificateValues(((Integer) obj).intValue());
                return;
        }
    }

    /**
     * Takes the target first and the kind second; neither is checked here, so a mismatch surfaces
     * only in accept.
     */
    public ListRemovalConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
