/*
 * A BiConsumer writes into one target object, and the kind set at construction picks both the
 * target's class and the member called. For kinds 0 to 28 the first argument is an Integer
 * position and the second is the element stored there, replacing whatever held that slot in an
 * XmlBeans-generated list. The default branch instead treats target as a HashMap and passes two
 * Strings to SignatureInfo.c. Kind, target class and argument types must agree, because every
 * branch casts without checks and a mismatch throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.office.CTSignatureLine;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.impl.CTShapeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.io.Serializable;
import java.util.HashMap;
import java.util.function.BiConsumer;

import org.apache.poi.poifs.crypt.dsig.SignatureInfo;
import org.apache.xmlbeans.impl.xb.xsdschema.NotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.TopLevelSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPath2DArcTo;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPositiveFixedAngle;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSRgbColor;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDuotoneEffectImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPath2DImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBdoContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTCnf;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTDirContentRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtCell;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBdoContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHdrFtrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTrPrBaseImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;

public final class XmlArraySetter3 implements BiConsumer {
    /**
     * Values 0 to 28 select the indexed setters; every other value, negatives included, reaches
     * the HashMap branch.
     */
    public final int kind;
    /**
     * Typed Serializable, which every target passed in must be; each branch recovers the concrete
     * class with a cast.
     */
    public final Serializable target;

    /**
     * Keeps the pair unchecked; a wrong pairing of kind and target shows up only when accept runs.
     */
    public XmlArraySetter3(Serializable serializable, int i) {
        this.kind = i;
        this.target = serializable;
    }

    /**
     * Nothing is returned, so the only effect is the change to target. The indexed branches
     * overwrite existing slots and never create them, because XmlBeans-generated setters throw
     * IndexOutOfBoundsException for a position with no element.
     */
    public final void accept(Object obj, Object obj2) {
        int i = this.kind;
        Serializable serializable = this.target;
        switch (i) {
            case 0:
                ((CTAuthorsImpl) serializable).xsetAuthorArray(((Integer) obj).intValue(), (STXstring) obj2);
                return;
            case 1:
                ((CTBdoContentRunImpl) serializable).setBdoArray(((Integer) obj).intValue(), (CTBdoContentRun) obj2);
                return;
            case 2:
                ((CTBodyImpl) serializable).setCommentRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 3:
                ((CTCommentImpl) serializable).setCustomXmlInsRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 4:
                ((CTCommentListImpl) serializable).setCmArray(((Integer) obj).intValue(), (CTComment) obj2);
                return;
            case 5:
                ((CTCustomXmlRunImpl) serializable).setCustomXmlMoveFromRangeStartArray(((Integer) obj).intValue(), (CTTrackChange) obj2);
                return;
            case 6:
                ((CTDirContentRunImpl) serializable).setMoveToRangeStartArray(((Integer) obj).intValue(), (CTMoveBookmark) obj2);
                return;
            case 7:
                ((CTDuotoneEffectImpl) serializable).setSrgbClrArray(((Integer) obj).intValue(), (CTSRgbColor) obj2);
                return;
            case 8:
                ((CTFFDataImpl) serializable).setEnabledArray(((Integer) obj).intValue(), (CTOnOff) obj2);
                return;
            case 9:
                ((CTFillStyleListImpl) serializable).setGradFillArray(((Integer) obj).intValue(), (CTGradientFillProperties) obj2);
                return;
            case 10:
                ((CTGroupShapeImpl) serializable).setGraphicFrameArray(((Integer) obj).intValue(), (CTGraphicalObjectFrame) obj2);
                return;
            case 11:
                ((CTHdrFtrImpl) serializable).setCommentRangeEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 12:
                ((CTHslColorImpl) serializable).setRedModArray(((Integer) obj).intValue(), (CTPercentage) obj2);
                return;
            case 13:
                ((CTOMathArgImpl) serializable).setCustomXmlDelRangeEndArray(((Integer) obj).intValue(), (CTMarkup) obj2);
                return;
            case 14:
                ((CTOMathImpl) serializable).setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 15:
                ((CTPath2DImpl) serializable).setArcToArray(((Integer) obj).intValue(), (CTPath2DArcTo) obj2);
                return;
            case 16:
                ((CTPresetColorImpl) serializable).setHueArray(((Integer) obj).intValue(), (CTPositiveFixedAngle) obj2);
                return;
            case 17:
                ((CTRowImpl) serializable).setSdtArray(((Integer) obj).intValue(), (CTSdtCell) obj2);
                return;
            case 18:
                ((CTSdtContentCellImpl) serializable).setBookmarkEndArray(((Integer) obj).intValue(), (CTMarkupRange) obj2);
                return;
            case 19:
                ((CTShapeImpl) serializable).setSignaturelineArray(((Integer) obj).intValue(), (CTSignatureLine) obj2);
                return;
            case 20:
                ((CTShapetypeImpl) serializable).setHandlesArray(((Integer) obj).intValue(), (CTHandles) obj2);
                return;
            case 21:
                ((CTSimpleFieldImpl) serializable).setDirArray(((Integer) obj).intValue(), (CTDirContentRun) obj2);
                return;
            case 22:
                ((CTSmartTagRunImpl) serializable).setDirArray(((Integer) obj).intValue(), (CTDirContentRun) obj2);
                return;
            case 23:
                ((CTTcImpl) serializable).setMoveToArray(((Integer) obj).intValue(), (CTRunTrackChange) obj2);
                return;
            case 24:
                ((CTTrPrBaseImpl) serializable).setCnfStyleArray(((Integer) obj).intValue(), (CTCnf) obj2);
                return;
            case 25:
                ((CTTxbxContentImpl) serializable).setOMathParaArray(((Integer) obj).intValue(), (CTOMathPara) obj2);
                return;
            case 26:
                ((CommitmentTypeQualifiersListTypeImpl) serializable).setCommitmentTypeQualifierArray(((Integer) obj).intValue(), (AnyType) obj2);
                return;
            case 27:
                ((RedefineDocumentImpl.RedefineImpl) serializable).setSimpleTypeArray(((Integer) obj).intValue(), (TopLevelSimpleType) obj2);
                return;
            case 28:
                ((SchemaDocumentImpl.SchemaImpl) serializable).setNotationArray(((Integer) obj).intValue(), (NotationDocument.Notation) obj2);
                return;
            default:
                // This is the only branch without a position: both arguments must be Strings, so
                // passing an Integer as the first argument throws ClassCastException.
                SignatureInfo.c((HashMap) serializable, (String) obj, (String) obj2);
                return;
        }
    }
}
