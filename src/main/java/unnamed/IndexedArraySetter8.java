/*
 * Wraps indexed writes on twenty-nine XML bean implementation classes in one BiConsumer type. The
 * target is stored under the common base XmlComplexContentImpl, and accept casts it to the
 * concrete class that caseIndex names before writing. The pair given to the constructor must
 * therefore agree. For example, caseIndex 14 needs a wordprocessing CTRImpl, and any other class
 * ends in ClassCastException on the first accept. accept always reads its first argument as an
 * Integer position and its second as the element to store there.
 */
package unnamed;

import com.microsoft.schemas.office.word.CTAnchorLock;
import com.microsoft.schemas.vml.CTHandles;
import com.microsoft.schemas.vml.CTStroke;
import com.microsoft.schemas.vml.impl.CTLineImpl;
import com.microsoft.schemas.vml.impl.CTOvalImpl;
import com.microsoft.schemas.vml.impl.CTRectImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.AppinfoDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.PatternDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPie3DChart;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPlotAreaImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.CTConnector;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeNodeParallel;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPTab;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTR;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTBodyImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrOriginalImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTcImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTxbxContentImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class IndexedArraySetter8 implements BiConsumer {

    /**
     * Neither argument is checked here, so a mismatched caseIndex and target only show up when
     * accept runs.
     */
    public IndexedArraySetter8(XmlComplexContentImpl xmlcomplexcontentimpl, int i) {
        caseIndex = i;
        target = xmlcomplexcontentimpl;
    }

    /**
     * Both arguments are typed Object, so every type check happens in the casts at run time, and a
     * wrong pairing compiles without warning.
     */
    @Override
    public final void accept(Object obj, Object obj1) {
        // Cases 0 to 27 match exactly, and anything else, including a negative number, reaches the
        // UnionImpl branch. An out-of-range caseIndex therefore does not fail at once but casts
        // target to UnionImpl. A null first argument throws on unboxing in every branch before any
        // write.
        switch(caseIndex){
        // This branch, like every branch through 26 and the default, replaces the element already
        // at the given position rather than adding one.
        case 0:
            ((AnnotationDocumentImpl.AnnotationImpl)target).setAppinfoArray(((Integer)obj).intValue(), (AppinfoDocument.Appinfo)obj1);
            break;

        case 1:
            ((CTBodyImpl)target).setBookmarkStartArray(((Integer)obj).intValue(), (CTBookmark)obj1);
            break;

        case 2:
            ((CTCustomXmlRunImpl)target).setPermStartArray(((Integer)obj).intValue(), (CTPermStart)obj1);
            break;

        // Cases 3 and 25 both take a CTTrackChange value, so the value type alone does not show
        // which branch a caller meant; only caseIndex does.
        case 3:
            ((CTDirContentRunImpl)target).setCustomXmlDelRangeStartArray(((Integer)obj).intValue(), (CTTrackChange)obj1);
            break;

        case 4:
            ((CTGroupShapeImpl)target).setCxnSpArray(((Integer)obj).intValue(), (CTConnector)obj1);
            break;

        case 5:
            ((CTHyperlinkImpl)target).setPermEndArray(((Integer)obj).intValue(), (CTPerm)obj1);
            break;

        case 6:
            ((CTLineImpl)target).setAnchorlockArray(((Integer)obj).intValue(), (CTAnchorLock)obj1);
            break;

        // Cases 7, 8 and 23 all take a CTMarkupRange and differ only in the target class and the
        // array written.
        case 7:
            ((CTOMathArgImpl)target).setMoveFromRangeEndArray(((Integer)obj).intValue(), (CTMarkupRange)obj1);
            break;

        case 8:
            ((CTOMathImpl)target).setCommentRangeStartArray(((Integer)obj).intValue(), (CTMarkupRange)obj1);
            break;

        case 9:
            ((CTOvalImpl)target).setStrokeArray(((Integer)obj).intValue(), (CTStroke)obj1);
            break;

        case 10:
            ((CTParaRPrImpl)target).setFitTextArray(((Integer)obj).intValue(), (CTFitText)obj1);
            break;

        // Cases 11 and 16 share the CTOnOff value type but write different arrays on different
        // run-property classes.
        case 11:
            ((CTParaRPrOriginalImpl)target).setDstrikeArray(((Integer)obj).intValue(), (CTOnOff)obj1);
            break;

        case 12:
            ((CTPlotAreaImpl)target).setPie3DChartArray(((Integer)obj).intValue(), (CTPie3DChart)obj1);
            break;

        // Case 13 casts to the math-namespace CTRImpl imported above, while case 14 names the
        // wordprocessing CTRImpl in full. They share a simple name but are separate classes, so
        // swapping them fails the cast.
        case 13:
            ((CTRImpl)target).setContinuationSeparatorArray(((Integer)obj).intValue(), (CTEmpty)obj1);
            break;

        case 14:
            ((org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl)target).setPtabArray(((Integer)obj).intValue(), (CTPTab)obj1);
            break;

        case 15:
            ((CTRPrImpl)target).setSzArray(((Integer)obj).intValue(), (CTHpsMeasure)obj1);
            break;

        case 16:
            ((CTRPrOriginalImpl)target).setICsArray(((Integer)obj).intValue(), (CTOnOff)obj1);
            break;

        case 17:
            ((CTRectImpl)target).setHandlesArray(((Integer)obj).intValue(), (CTHandles)obj1);
            break;

        case 18:
            ((CTRunTrackChangeImpl)target).setOMathParaArray(((Integer)obj).intValue(), (CTOMathPara)obj1);
            break;

        case 19:
            ((CTSRgbColorImpl)target).setGreenModArray(((Integer)obj).intValue(), (CTPercentage)obj1);
            break;

        case 20:
            ((CTSdtContentRowImpl)target).setProofErrArray(((Integer)obj).intValue(), (CTProofErr)obj1);
            break;

        case 21:
            ((CTSimpleFieldImpl)target).setRArray(((Integer)obj).intValue(), (CTR)obj1);
            break;

        case 22:
            ((CTTblImpl)target).setInsArray(((Integer)obj).intValue(), (CTRunTrackChange)obj1);
            break;

        case 23:
            ((CTTcImpl)target).setCommentRangeEndArray(((Integer)obj).intValue(), (CTMarkupRange)obj1);
            break;

        case 24:
            ((CTTimeNodeListImpl)target).setParArray(((Integer)obj).intValue(), (CTTLTimeNodeParallel)obj1);
            break;

        case 25:
            ((CTTxbxContentImpl)target).setCustomXmlMoveToRangeStartArray(((Integer)obj).intValue(), (CTTrackChange)obj1);
            break;

        case 26:
            ((RestrictionDocumentImpl.RestrictionImpl)target).setPatternArray(((Integer)obj).intValue(), (PatternDocument.Pattern)obj1);
            break;

        // Unlike every other branch, this one inserts rather than sets, and its value is a plain
        // String. The new entry goes in at the given position and replaces nothing.
        case 27:
            ((TransformTypeImpl)target).insertXPath(((Integer)obj).intValue(), (String)obj1);
            break;

        // This is the default branch, not a numbered case, so every caseIndex outside 0 to 27
        // expects a UnionImpl target and a LocalSimpleType value.
        default:
            ((UnionDocumentImpl.UnionImpl)target).setSimpleTypeArray(((Integer)obj).intValue(), (LocalSimpleType)obj1);
            break;
        }
    }

    /**
     * Chooses the branch in accept and is fixed at construction.
     */
    public final int caseIndex;
    /**
     * Held as the shared base type so one field can hold any of the targets; each branch downcasts
     * it.
     */
    public final XmlComplexContentImpl target;
}
