/*
 * Wraps one of twenty-nine single-argument operations as a reusable Function. The constructor
 * fixes a target object and a case number, and each apply call casts the target to the type that
 * case expects and forwards the argument to it. Most cases treat the argument as an Integer
 * position, either reading an element at that index from an array getter or inserting a new
 * element there. Nothing is checked until apply runs, so a mismatched target or argument shows up
 * only then.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;
import com.sun.jna.Structure;

import java.util.function.Function;

import org.apache.poi.ss.formula.eval.ValueEval;
import org.apache.poi.ss.formula.functions.LogicalFunction;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ComplexTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.ElementImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBlipImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTPresetColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTScRgbColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.spreadsheetDrawing.impl.CTGroupShapeImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFtnEdnImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;

/**
 * The raw Function type means apply takes and returns Object, so callers must cast the result to
 * whatever the chosen case produces.
 */
public final class DispatchFunction3 implements Function {
    /**
     * Selects the switch case in apply. Values 0 through 28 pick specific cases, and every other
     * value, negative or above 28, falls to the default.
     */
    public final int id;
    /**
     * Receiver for the chosen operation. It must be an instance of the type that the case for id
     * casts to, or apply throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without validation, so an instance can be built with a target no case
     * accepts. The error appears only at the first apply call.
     */
    public DispatchFunction3(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        int id = this.id;
        Object target = this.target;
        // For example, new DispatchFunction3(row, 15).apply(2) casts row to CTRowImpl and returns
        // getMoveFromArray(2).
        switch (id) {
            case 0:
                // The cases that call a get...Array method unbox the argument with intValue. A
                // null argument therefore throws NullPointerException, and a non-Integer one
                // throws ClassCastException.
                return ((AnnotationDocumentImpl.AnnotationImpl) target).getAppinfoArray(((Integer) obj).intValue());
            case 1:
                // The insertNew cases cast the argument to Integer and pass it on. As with the
                // getter cases, any other argument type fails at the cast.
                return ((CTAreaSerImpl) target).insertNewErrBars((Integer) obj);
            case 2:
                return ((CTBackgroundFillStyleListImpl) target).insertNewNoFill((Integer) obj);
            case 3:
                return ((CTBlipImpl) target).insertNewHsl((Integer) obj);
            case 4:
                return ((CTCfRuleImpl) target).insertNewFormula((Integer) obj);
            case 5:
                return ((CTCommentImpl) target).insertNewProofErr((Integer) obj);
            case 6:
                return ((CTFontImpl) target).insertNewCondense((Integer) obj);
            case 7:
                return ((CTFtnEdnImpl) target).insertNewOMath((Integer) obj);
            case 8:
                return ((CTGroupShapeImpl) target).getGrpSpArray(((Integer) obj).intValue());
            case 9:
                return ((CTHyperlinkImpl) target).getPermEndArray(((Integer) obj).intValue());
            case 10:
                return ((CTPImpl) target).insertNewHyperlink((Integer) obj);
            case 11:
                return ((CTParaRPrImpl) target).getFitTextArray(((Integer) obj).intValue());
            case 12:
                return ((CTPresetColorImpl) target).insertNewTint((Integer) obj);
            case 13:
                return ((CTRPrEltImpl) target).insertNewU((Integer) obj);
            case 14:
                return ((CTRPrImpl) target).getSzArray(((Integer) obj).intValue());
            case 15:
                return ((CTRowImpl) target).getMoveFromArray(((Integer) obj).intValue());
            case 16:
                return ((CTScRgbColorImpl) target).insertNewComp((Integer) obj);
            case 17:
                return ((CTSdtContentRowImpl) target).getProofErrArray(((Integer) obj).intValue());
            case 18:
                return ((CTSharedItemsImpl) target).insertNewB((Integer) obj);
            case 19:
                return ((CTSystemColorImpl) target).getGrayArray(((Integer) obj).intValue());
            case 20:
                return ((CTTimeNodeListImpl) target).getParArray(((Integer) obj).intValue());
            case 21:
                return ((CTVectorImpl) target).getUi4Array(((Integer) obj).intValue());
            case 22:
                return ((ComplexTypeImpl) target).insertNewAttributeGroup((Integer) obj);
            case 23:
                // Case 23 breaks the index pattern. Its argument must be a DomImpl.Dom, which is
                // passed together with the target to a static helper on DomImpl.
                return DomImpl.l((SOAPBody) target, (DomImpl.Dom) obj);
            case 24:
                return ((ElementImpl) target).insertNewKey((Integer) obj);
            case 25:
                // Case 25 likewise passes the target and a ValueEval argument to a static helper
                // instead of using an index.
                return LogicalFunction.a((LogicalFunction) target, (ValueEval) obj);
            case 26:
                return ((RestrictionDocumentImpl.RestrictionImpl) target).getPatternArray(((Integer) obj).intValue());
            case 27:
                return ((SheetTypeImpl) target).insertNewCell((Integer) obj);
            case 28:
                {
                    // Case 28 reverses the usual order. The argument, which must be a Class, goes
                    // first and the target Structure second.
                    Structure structure = (Structure) target;
                    return Structure.b((Class) obj, structure);
                }
            default:
                // Handles id 29 and any out-of-range id. A bad id therefore does not fail fast; it
                // tries to cast the target to UnionImpl.
                return ((UnionDocumentImpl.UnionImpl) target).getSimpleTypeArray(((Integer) obj).intValue());
        }
    }
}
