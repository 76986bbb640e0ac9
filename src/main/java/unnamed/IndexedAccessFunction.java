/*
 * Packs twenty-four different one-argument operations into a single Function, chosen by the kind
 * fixed at construction and applied to the stored target. Most branches unbox the argument as an
 * int position and either insert a new child element of an XmlBeans-generated type at that
 * position or fetch the child already there, returning it. The rest hand the target and the
 * argument, each cast to the branch's expected type, to a static helper or to a list-evaluating
 * method. The caller must pair each kind with a target of the matching type, since nothing is
 * checked before the casts.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.compress.compressors.FileNameUtil;
import org.apache.poi.ddf.EscherContainerRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.hslf.record.PPDrawing;
import org.apache.poi.hslf.usermodel.HSLFPictureData;
import org.apache.poi.hslf.usermodel.HSLFSlideShowEncrypted;
import org.apache.poi.hslf.usermodel.HSLFSlideShowImpl;
import org.apache.poi.ss.formula.EvaluationConditionalFormatRule;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.ImageUtils;
import org.apache.xmlbeans.impl.soap.Node;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeQualifiersListTypeImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurfaceChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTextParagraphImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;

public final class IndexedAccessFunction implements Function {
    /**
     * Selects the branch in apply; 23 and any value outside 0 to 22 all reach the default branch.
     */
    public final int kind;
    /**
     * Held as Object because its real type depends on kind; a mismatched pair fails with
     * ClassCastException only when apply runs, not at construction.
     */
    public final Object target;

    public IndexedAccessFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(Object obj) {
        int intValue;
        int i = this.kind;
        Object impl = this.target;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException if the argument is null; the position
                // becomes the index the new element takes.
                intValue = ((Integer) obj).intValue();
                return ((CTSmartTagPrImpl) impl).insertNewAttr(intValue);
            case 1:
                intValue = ((Integer) obj).intValue();
                return ((CTSstImpl) impl).insertNewSi(intValue);
            case 2:
                intValue = ((Integer) obj).intValue();
                return ((CTSurfaceChartImpl) impl).insertNewAxId(intValue);
            case 3:
                intValue = ((Integer) obj).intValue();
                return ((CTTLTimeConditionListImpl) impl).insertNewCond(intValue);
            case 4:
                intValue = ((Integer) obj).intValue();
                return ((CTTableStyleImpl) impl).insertNewTableStyleElement(intValue);
            case 5:
                intValue = ((Integer) obj).intValue();
                return ((CTTextParagraphImpl) impl).insertNewBr(intValue);
            case 6:
                // Fetch branches such as this one return the existing child at the position
                // without changing the target.
                return ((CellTypeImpl) impl).getRefByArray(((Integer) obj).intValue());
            case 7:
                return ((CommitmentTypeQualifiersListTypeImpl) impl).getCommitmentTypeQualifierArray(((Integer) obj).intValue());
            case 8:
                return ((DefinitionsDocumentImpl.DefinitionsImpl) impl).insertNewPortType(((Integer) obj).intValue());
            case 9:
                // Here and in cases 10, 13, 14, 15 and 16 the argument is cast but not unboxed,
                // and both objects are passed as they are to a static two-argument helper.
                return DomImpl.m0((Node) impl, (DomImpl.Dom) obj);
            case 10:
                return DomImpl.c0((DomImpl.Dom) impl, (DomImpl.Dom) obj);
            case 11:
                return ((ElementImpl) impl).getUniqueArray(((Integer) obj).intValue());
            case 12:
                // The argument must be a List here, which is passed whole to the rule's
                // duplicate-values evaluation.
                return ((EvaluationConditionalFormatRule) impl).evaluateDuplicateValues((List) obj);
            case 13:
                return FileNameUtil.a((Map.Entry) impl, (String) obj);
            case 14:
                return HSLFSlideShowImpl.c((HSLFSlideShowEncrypted) impl, (HSLFPictureData) obj);
            case 15:
                return ImageUtils.a((Sheet) impl, (Integer) obj);
            case 16:
                return PPDrawing.l((EscherRecordTypes) impl, (EscherContainerRecord) obj);
            case 17:
                return ((RedefineDocumentImpl.RedefineImpl) impl).getSimpleTypeArray(((Integer) obj).intValue());
            case 18:
                intValue = ((Integer) obj).intValue();
                return ((RestrictionDocumentImpl.RestrictionImpl) impl).insertNewFractionDigits(intValue);
            case 19:
                intValue = ((Integer) obj).intValue();
                return ((RestrictionTypeImpl) impl).insertNewAttributeGroup(intValue);
            case 20:
                return ((SchemaDocumentImpl.SchemaImpl) impl).getNotationArray(((Integer) obj).intValue());
            case 21:
                intValue = ((Integer) obj).intValue();
                return ((SignedDataObjectPropertiesTypeImpl) impl).insertNewIndividualDataObjectsTimeStamp(intValue);
            case 22:
                return ((TestCaseImpl.FilesImpl) impl).getFileArray(((Integer) obj).intValue());
            default:
                intValue = ((Integer) obj).intValue();
                return ((UnsignedSignaturePropertiesTypeImpl) impl).insertNewAttributeRevocationValues(intValue);
        }
    }
}
