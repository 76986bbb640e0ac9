/*
 * Adapts one XmlBeans object to a two-argument callback: each call receives a position and a value
 * and writes that value into one repeated child list of the wrapped object. The int given at
 * construction fixes, for the life of the instance, which implementation class the object is cast
 * to and which list is written, so the caller must pair the object with the matching selector. The
 * first argument must always be an Integer. The second must be of the element type the chosen case
 * casts to, otherwise the cast throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTLock;
import com.microsoft.schemas.office.visio.x2012.main.CellType;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;
import com.microsoft.schemas.vml.CTFormulas;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTShadow;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTRoundRectImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Qnameconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ConfigDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelComplexType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.CompleteRevocationRefsType;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositivePercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPresetColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTOneCellAnchor;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTPicture;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTDrawingImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDecimalNumber;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRuby;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArrayElementSetter6 implements BiConsumer<Object, Object> {

    /**
     * Selects the branch in accept. Values 0 through 28 each name one case, and every other value,
     * negative ones included, falls into the default branch that writes revocation references.
     */
    public final int arrayType;

    /**
     * Held only as the common XmlBeans base type. accept narrows it to the class named by the
     * selected case, so a mismatched object and selector show up only at the first call, not at
     * construction.
     */
    public final XmlComplexContentImpl xmlObject;

    /**
     * Stores the pair without checking it. Nothing verifies that xmlObject is an instance of the
     * class that selector i later casts it to.
     */
    public ArrayElementSetter6(XmlComplexContentImpl xmlObject, int i) {
        this.arrayType = i;
        this.xmlObject = xmlObject;
    }

    /**
     * Dispatches on arrayType and returns right after the single call each case makes, so exactly
     * one list is touched per invocation. Example: arrayType 5 with arguments (2, color) casts the
     * object to CTDuotoneEffectImpl and calls setPrstClrArray(2, color).
     */
    public final void accept(Object obj, Object obj2) {
        // Unboxed before the switch, so a null first argument throws NullPointerException in every
        // case. That includes case 0, which itself only needs the boxed Integer.
        int intValue = ((Integer) obj).intValue();
        switch (this.arrayType) {
            // Unlike every other case, this one inserts rather than sets, and its value must be a
            // String. A caller passing element objects for this selector fails the cast.
            case 0:
                ((CTAuthorsImpl) this.xmlObject).insertAuthor((Integer) obj, (String) obj2);
                return;
            // Cases 1, 2 and 9 accept the same CTRunTrackChange element type on three different
            // parent classes, so only the selector, not the value, tells them apart.
            case 1:
                ((CTBdoContentRunImpl) this.xmlObject).setDelArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 2:
                ((CTBodyImpl) this.xmlObject).setDelArray(intValue, (CTRunTrackChange) obj2);
                return;
            // Cases 3, 11 and 20 likewise share CTTrackChange for custom XML range starts, and
            // cases 16 and 19 share CTMarkup for range ends.
            case 3:
                ((CTCommentImpl) this.xmlObject).setCustomXmlMoveFromRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 4:
                ((CTDrawingImpl) this.xmlObject).setOneCellAnchorArray(intValue, (CTOneCellAnchor) obj2);
                return;
            case 5:
                ((CTDuotoneEffectImpl) this.xmlObject).setPrstClrArray(intValue, (CTPresetColor) obj2);
                return;
            case 6:
                ((CTFtnEdnImpl) this.xmlObject).setCommentRangeEndArray(intValue, (CTMarkupRange) obj2);
                return;
            case 7:
                ((CTGroupImpl) this.xmlObject).setLockArray(intValue, (CTLock) obj2);
                return;
            case 8:
                ((CTGroupShapeImpl) this.xmlObject).setPicArray(intValue, (CTPicture) obj2);
                return;
            case 9:
                ((CTHdrFtrImpl) this.xmlObject).setMoveToArray(intValue, (CTRunTrackChange) obj2);
                return;
            case 10:
                ((CTLineImpl) this.xmlObject).setFormulasArray(intValue, (CTFormulas) obj2);
                return;
            case 11:
                ((CTOMathArgImpl) this.xmlObject).setCustomXmlMoveToRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            // Cases 12 and 22 take CTPercentage, while 17 takes CTPositivePercentage and 18 takes
            // CTPositiveFixedPercentage. These are distinct types, so a plain percentage passed to
            // case 17 or 18 fails the cast.
            case 12:
                ((CTPresetColorImpl) this.xmlObject).setRedModArray(intValue, (CTPercentage) obj2);
                return;
            case 13:
                ((CTRImpl) this.xmlObject).setDayLongArray(intValue, (CTEmpty) obj2);
                return;
            // Fully qualified because this math-namespace CTRImpl shares its simple name with the
            // wordprocessing CTRImpl imported for case 13.
            case 14:
                ((org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl) this.xmlObject).setRubyArray(intValue, (CTRuby) obj2);
                return;
            case 15:
                ((CTRoundRectImpl) this.xmlObject).setHandlesArray(intValue, (CTHandles) obj2);
                return;
            case 16:
                ((CTRowImpl) this.xmlObject).setCustomXmlMoveToRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 17:
                ((CTScRgbColorImpl) this.xmlObject).setHueModArray(intValue, (CTPositivePercentage) obj2);
                return;
            case 18:
                ((CTSchemeColorImpl) this.xmlObject).setAlphaArray(intValue, (CTPositiveFixedPercentage) obj2);
                return;
            case 19:
                ((CTSdtContentBlockImpl) this.xmlObject).setCustomXmlInsRangeEndArray(intValue, (CTMarkup) obj2);
                return;
            case 20:
                ((CTSdtContentRunImpl) this.xmlObject).setCustomXmlMoveToRangeStartArray(intValue, (CTTrackChange) obj2);
                return;
            case 21:
                ((CTShapetypeImpl) this.xmlObject).setShadowArray(intValue, (CTShadow) obj2);
                return;
            case 22:
                ((CTSystemColorImpl) this.xmlObject).setSatArray(intValue, (CTPercentage) obj2);
                return;
            case 23:
                ((CTTrPrBaseImpl) this.xmlObject).setDivIdArray(intValue, (CTDecimalNumber) obj2);
                return;
            case 24:
                ((CTTxbxContentImpl) this.xmlObject).setPermStartArray(intValue, (CTPermStart) obj2);
                return;
            // Cases 25 to 28 target the XmlBeans configuration and schema models and a Visio row
            // type rather than the drawing or wordprocessing parts used above.
            case 25:
                ((ConfigDocumentImpl.ConfigImpl) this.xmlObject).setQnameArray(intValue, (Qnameconfig) obj2);
                return;
            case 26:
                ((GroupImpl) this.xmlObject).setChoiceArray(intValue, (ExplicitGroup) obj2);
                return;
            case 27:
                ((RowTypeImpl) this.xmlObject).setCellArray(intValue, (CellType) obj2);
                return;
            case 28:
                ((SchemaDocumentImpl.SchemaImpl) this.xmlObject).setComplexTypeArray(intValue, (TopLevelComplexType) obj2);
                return;
            // Catches every selector outside 0 to 28, so an unexpected value does not fail early.
            // It attempts the cast to UnsignedSignaturePropertiesTypeImpl, which throws
            // ClassCastException unless the object really is one.
            default:
                ((UnsignedSignaturePropertiesTypeImpl) this.xmlObject).setCompleteRevocationRefsArray(intValue, (CompleteRevocationRefsType) obj2);
                return;
        }
    }
}
