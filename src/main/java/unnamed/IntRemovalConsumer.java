/*
 * Removes one indexed child element from an XMLBeans-backed Office XML object, as a Consumer that
 * takes the index as an Integer. The constructor fixes the target and a kind number. accept
 * switches on kind, casts the target to the matching implementation type and calls one remove
 * method with the unboxed index. Kinds 0 to 28 each name a distinct type and method, and any other
 * kind falls through to removing a custom-XML child of a CTSimpleFieldImpl. For example, a
 * consumer built with a CTBodyImpl and kind 2 handles accept(3) by calling removeMoveFrom(3).
 */
package unnamed;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectContainerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRubyContentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

/**
 * The caller must pair kind with a target of the type that case casts to. A mismatch only shows up
 * when accept runs, as a ClassCastException.
 */
public final class IntRemovalConsumer implements Consumer {
    /**
     * Selects the case in accept, and stays the same for the consumer's lifetime because the field
     * is final.
     */
    public final int kind;
    /**
     * Typed as the common XmlComplexContentImpl supertype, which lets one field hold any of the
     * thirty target types; accept narrows it for each case.
     */
    public final XmlComplexContentImpl target;

    /**
     * Takes the target first and the kind second; nothing here checks that the two match.
     */
    public IntRemovalConsumer(XmlComplexContentImpl impl, int i) {
        this.kind = i;
        this.target = impl;
    }

    /**
     * The receiver cast runs first, then obj is unboxed. A null obj throws NullPointerException
     * and a non-Integer throws ClassCastException, and in both cases the remove method is never
     * called.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        // Held as Object so that each case can cast it to its own type.
        Object target = this.target;
        // Every case ends in return, so the call after the switch runs only for kinds outside 0 to
        // 28, negative kinds included.
        switch (i) {
            // The target here is the nested AlternateContentImpl inside
            // AlternateContentDocumentImpl, not the document itself.
            case 0: {
                ((AlternateContentDocumentImpl.AlternateContentImpl) target).removeChoice(((Integer) obj).intValue());
            } return;
            case 1: {
                ((CTBlipImpl) target).removeAlphaBiLevel(((Integer) obj).intValue());
            } return;
            case 2: {
                ((CTBodyImpl) target).removeMoveFrom(((Integer) obj).intValue());
            } return;
            case 3: {
                ((CTClientDataImpl) target).removeSizeWithCells(((Integer) obj).intValue());
            } return;
            case 4: {
                ((CTCommentImpl) target).removeCustomXmlInsRangeStart(((Integer) obj).intValue());
            } return;
            case 5: {
                ((CTCustomXmlRunImpl) target).removeCustomXmlMoveToRangeStart(((Integer) obj).intValue());
            } return;
            case 6: {
                ((CTDirContentRunImpl) target).removeCommentRangeStart(((Integer) obj).intValue());
            } return;
            case 7: {
                ((CTDrawingImpl) target).removeOneCellAnchor(((Integer) obj).intValue());
            } return;
            case 8: {
                ((CTEffectContainerImpl) target).removeBiLevel(((Integer) obj).intValue());
            } return;
            case 9: {
                ((CTFFDataImpl) target).removeTextInput(((Integer) obj).intValue());
            } return;
            case 10: {
                ((CTFtnEdnImpl) target).removeMoveToRangeEnd(((Integer) obj).intValue());
            } return;
            case 11: {
                ((CTGroupImpl) target).removeShapetype(((Integer) obj).intValue());
            } return;
            case 12: {
                ((CTGroupShapeImpl) target).removePic(((Integer) obj).intValue());
            } return;
            case 13: {
                ((CTHdrFtrImpl) target).removeMoveFromRangeStart(((Integer) obj).intValue());
            } return;
            case 14: {
                ((CTHyperlinkImpl) target).removeCommentRangeEnd(((Integer) obj).intValue());
            } return;
            case 15: {
                ((CTOMathImpl) target).removePermStart(((Integer) obj).intValue());
            } return;
            case 16: {
                ((CTParaRPrImpl) target).removeColor(((Integer) obj).intValue());
            } return;
            case 17: {
                ((CTParaRPrOriginalImpl) target).removeLang(((Integer) obj).intValue());
            } return;
            // Kind 18 casts to the wordprocessing CTRImpl imported at the top of the file.
            case 18: {
                ((CTRImpl) target).removeDayLong(((Integer) obj).intValue());
            } return;
            // This class shares its simple name with kind 18's CTRImpl but comes from the math
            // package. Two imports can't use the same simple name, so it is written with its full
            // package.
            case 19: {
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) target).removeRuby(((Integer) obj).intValue());
            } return;
            case 20: {
                ((CTRPrImpl) target).removeEm(((Integer) obj).intValue());
            } return;
            case 21: {
                ((CTRPrOriginalImpl) target).removeHighlight(((Integer) obj).intValue());
            } return;
            case 22: {
                ((CTRowImpl) target).removeMoveToRangeEnd(((Integer) obj).intValue());
            } return;
            case 23: {
                ((CTRubyContentImpl) target).removeCustomXmlMoveToRangeEnd(((Integer) obj).intValue());
            } return;
            case 24: {
                ((CTRunTrackChangeImpl) target).removeAcc(((Integer) obj).intValue());
            } return;
            case 25: {
                ((CTSRgbColorImpl) target).removeSatMod(((Integer) obj).intValue());
            } return;
            case 26: {
                ((CTSdtContentBlockImpl) target).removeCustomXmlDelRangeEnd(((Integer) obj).intValue());
            } return;
            case 27: {
                ((CTSdtContentRowImpl) target).removeMoveFromRangeEnd(((Integer) obj).intValue());
            } return;
            case 28: {
                ((CTShapetypeImpl) target).removeTextbox(((Integer) obj).intValue());
            } return;
        }
        ((CTSimpleFieldImpl) target).removeCustomXml(((Integer) obj).intValue());
    }
}
