/*
 * Sets one element of a repeated child list on an XMLBeans document object; the object is fixed at
 * construction and the list is chosen by kind. accept reads its first argument as an Integer index
 * and its second as the new element, casts target to the type that kind names, and calls that
 * type's setXxxArray(index, value). Kinds 0 to 21 each name one target type and one list, and any
 * other kind sends the call to XmlComplexContentImpl.l instead. Kind and target must agree: a
 * target of another class makes the cast in accept throw ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.vml.CTFill;
import com.microsoft.schemas.vml.CTShape;
import com.microsoft.schemas.vml.impl.CTGroupImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;

import java.io.Serializable;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelElement;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.EncapsulatedPKIDataType;
import org.etsi.uri.x01903.v13.impl.OCSPValuesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTAreaChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSchemeColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class ArrayElementSetter3 implements BiConsumer {
    /**
     * Selects the branch in accept: 0 to 21 pick a target type and list, and every other value
     * reaches the call after the switch.
     */
    public final int kind;
    /**
     * Held as Serializable and cast in each case to the type that kind expects; the fallback after
     * the switch treats it as a short array.
     */
    public final Serializable target;

    /**
     * Target comes first and kind second; the pairing is not checked here, so a mismatch only
     * shows up when accept casts.
     */
    public ArrayElementSetter3(Serializable serializable, int n) {
        this.kind = n;
        this.target = serializable;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // Replaces the ins entry at index n; as in every case, n is passed straight
                // through with no range check in this class.
                CTCommentImpl cTComment = (CTCommentImpl) this.target;
                int n = (Integer) object;
                CTRunTrackChange value = (CTRunTrackChange) object2;
                cTComment.setInsArray(n, value);
                return;
            }
            case 1: {
                // Cases 1 and 10 set the same kind of CTFontScheme list, once on CTFontImpl and
                // once on CTRPrEltImpl.
                CTFontImpl cTFont = (CTFontImpl) this.target;
                int n = (Integer) object;
                CTFontScheme value = (CTFontScheme) object2;
                cTFont.setSchemeArray(n, value);
                return;
            }
            case 2: {
                // Cases 2 and 15 both take a CTMoveBookmark, but 2 sets a move-to range start on
                // CTFtnEdnImpl and 15 sets a move-from range start on CTSdtContentRunImpl.
                CTFtnEdnImpl cTFtnEdn = (CTFtnEdnImpl) this.target;
                int n = (Integer) object;
                CTMoveBookmark value = (CTMoveBookmark) object2;
                cTFtnEdn.setMoveToRangeStartArray(n, value);
                return;
            }
            case 3: {
                CTGroupImpl cTGroup = (CTGroupImpl) this.target;
                int n = (Integer) object;
                CTShape value = (CTShape) object2;
                cTGroup.setShapeArray(n, value);
                return;
            }
            case 4: {
                // Cases 4 and 14 both set oMath entries with a CTOMath value, on CTOMathImpl here
                // and on CTSdtContentBlockImpl in case 14.
                CTOMathImpl cTOMath = (CTOMathImpl) this.target;
                int n = (Integer) object;
                CTOMath value = (CTOMath) object2;
                cTOMath.setOMathArray(n, value);
                return;
            }
            case 5: {
                CTOvalImpl cTOval = (CTOvalImpl) this.target;
                int n = (Integer) object;
                CTFill value = (CTFill) object2;
                cTOval.setFillArray(n, value);
                return;
            }
            case 6: {
                // Cases 6 and 16 both store a CTMarkup as a custom-XML range end: an insertion
                // range end on CTPImpl here, and a move-to range end on CTTcImpl in case 16.
                CTPImpl cTP = (CTPImpl) this.target;
                int n = (Integer) object;
                CTMarkup value = (CTMarkup) object2;
                cTP.setCustomXmlInsRangeEndArray(n, value);
                return;
            }
            case 7: {
                CTPlotAreaImpl cTPlotArea = (CTPlotAreaImpl) this.target;
                int n = (Integer) object;
                CTAreaChart value = (CTAreaChart) object2;
                cTPlotArea.setAreaChartArray(n, value);
                return;
            }
            case 8: {
                // Cases 8, 11, 12 and 13 all store a CTPercentage on a color type: satOff on
                // preset and sRGB colors, blueMod on scRGB and scheme colors.
                CTPresetColorImpl cTPresetColor = (CTPresetColorImpl) this.target;
                int n = (Integer) object;
                CTPercentage value = (CTPercentage) object2;
                cTPresetColor.setSatOffArray(n, value);
                return;
            }
            case 9: {
                CTRImpl cTR = (CTRImpl) this.target;
                int n = (Integer) object;
                CTEmpty value = (CTEmpty) object2;
                cTR.setYearLongArray(n, value);
                return;
            }
            case 10: {
                CTRPrEltImpl cTRPrElt = (CTRPrEltImpl) this.target;
                int n = (Integer) object;
                CTFontScheme value = (CTFontScheme) object2;
                cTRPrElt.setSchemeArray(n, value);
                return;
            }
            case 11: {
                CTSRgbColorImpl cTSRgbColor = (CTSRgbColorImpl) this.target;
                int n = (Integer) object;
                CTPercentage value = (CTPercentage) object2;
                cTSRgbColor.setSatOffArray(n, value);
                return;
            }
            case 12: {
                CTScRgbColorImpl cTScRgbColor = (CTScRgbColorImpl) this.target;
                int n = (Integer) object;
                CTPercentage value = (CTPercentage) object2;
                cTScRgbColor.setBlueModArray(n, value);
                return;
            }
            case 13: {
                CTSchemeColorImpl cTSchemeColor = (CTSchemeColorImpl) this.target;
                int n = (Integer) object;
                CTPercentage value = (CTPercentage) object2;
                cTSchemeColor.setBlueModArray(n, value);
                return;
            }
            case 14: {
                CTSdtContentBlockImpl cTSdtContentBlock = (CTSdtContentBlockImpl) this.target;
                int n = (Integer) object;
                CTOMath value = (CTOMath) object2;
                cTSdtContentBlock.setOMathArray(n, value);
                return;
            }
            case 15: {
                CTSdtContentRunImpl cTSdtContentRun = (CTSdtContentRunImpl) this.target;
                int n = (Integer) object;
                CTMoveBookmark value = (CTMoveBookmark) object2;
                cTSdtContentRun.setMoveFromRangeStartArray(n, value);
                return;
            }
            case 16: {
                CTTcImpl cTTc = (CTTcImpl) this.target;
                int n = (Integer) object;
                CTMarkup value = (CTMarkup) object2;
                cTTc.setCustomXmlMoveToRangeEndArray(n, value);
                return;
            }
            case 17: {
                CTTxbxContentImpl cTTxbxContent = (CTTxbxContentImpl) this.target;
                int n = (Integer) object;
                CTMarkupRange value = (CTMarkupRange) object2;
                cTTxbxContent.setCommentRangeStartArray(n, value);
                return;
            }
            case 18: {
                // The only case whose value is a plain String rather than an XMLBeans object, so
                // any other value type fails the cast.
                CTVectorImpl cTVector = (CTVectorImpl) this.target;
                int n = (Integer) object;
                String value = (String) object2;
                cTVector.setCyArray(n, value);
                return;
            }
            case 19: {
                // Case 19 casts the value only to XmlObject, the loosest value type of all the
                // cases.
                DefinitionsDocumentImpl.DefinitionsImpl definitions = (DefinitionsDocumentImpl.DefinitionsImpl) this.target;
                int n = (Integer) object;
                XmlObject value = (XmlObject) object2;
                definitions.setMessageArray(n, value);
                return;
            }
            case 20: {
                OCSPValuesTypeImpl oCSPValuesType = (OCSPValuesTypeImpl) this.target;
                int n = (Integer) object;
                EncapsulatedPKIDataType value = (EncapsulatedPKIDataType) object2;
                oCSPValuesType.setEncapsulatedOCSPValueArray(n, value);
                return;
            }
            case 21: {
                SchemaDocumentImpl.SchemaImpl schemaImpl = (SchemaDocumentImpl.SchemaImpl) this.target;
                int n = (Integer) object;
                TopLevelElement value = (TopLevelElement) object2;
                schemaImpl.setElementArray(n, value);
                return;
            }
        }
        // Reached for any kind outside 0 to 21: target is cast to short[], the first argument to
        // XmlObjectBase and the second to Integer, the reverse of the index-then-value order the
        // cases use.
        XmlComplexContentImpl.l((short[]) this.target, (XmlObjectBase) object, (Integer) object2);
    }
}
