/*
 * Adapts one of many XMLBeans-generated element containers to a java.util.function.Function, so a
 * caller holding only a Function can fetch or create an indexed child element. The constructor
 * fixes a target object and an integer code. apply then casts the target to the class that code
 * selects and calls one indexed method on it, using the argument as the index. Most codes read an
 * existing element with a get...Array(int) call, some insert a fresh element at that index with
 * insertNew...(int), and one passes the argument on to a DOM helper instead. Each instance serves
 * one target and one code, both final.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;
import com.microsoft.schemas.vml.impl.CTShapetypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.AnnotationDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RealGroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTAreaSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBar3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBubbleChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTAdjustHandleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTBackgroundFillStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTHslColorImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTPImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentCellImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;

public final class ArrayGetterFunction2 implements Function {
    /**
     * Selector for the branch taken in apply. It must match the runtime class of target, otherwise
     * apply fails with a ClassCastException on its first cast.
     */
    public final int type;
    /**
     * Receiver of the dispatched call, held as Object because its class differs per code.
     */
    public final Object target;

    public ArrayGetterFunction2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Every branch except 24 expects obj to be an Integer index and unboxes it with intValue.
        // A null argument therefore fails with a NullPointerException, and a non-Integer with a
        // ClassCastException. For example, code 7 with argument 2 returns the third cache field of
        // a CTCacheFieldsImpl target.
        int i = this.type;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return ((AnnotationDocumentImpl.AnnotationImpl) obj2).insertNewDocumentation(((Integer) obj).intValue());
            case 1:
                return ((CTAdjustHandleListImpl) obj2).getAhPolarArray(((Integer) obj).intValue());
            case 2:
                return ((CTAreaSerImpl) obj2).getDPtArray(((Integer) obj).intValue());
            case 3:
                return ((CTBackgroundFillStyleListImpl) obj2).getBlipFillArray(((Integer) obj).intValue());
            case 4:
                return ((CTBar3DChartImpl) obj2).getAxIdArray(((Integer) obj).intValue());
            case 5:
                return ((CTBarSerImpl) obj2).getTrendlineArray(((Integer) obj).intValue());
            case 6:
                return ((CTBubbleChartImpl) obj2).getAxIdArray(((Integer) obj).intValue());
            case 7:
                return ((CTCacheFieldsImpl) obj2).getCacheFieldArray(((Integer) obj).intValue());
            case 8:
                // The insertNew calls change the target's content: each adds a new child at the
                // index and returns it. Applying the same function twice with the same index
                // therefore yields two distinct elements, not one.
                return ((CTExtensionListImpl) obj2).insertNewExt(((Integer) obj).intValue());
            case 9:
                return ((CTFontImpl) obj2).insertNewFamily(((Integer) obj).intValue());
            case 10:
                return ((CTHslColorImpl) obj2).insertNewGreenMod(((Integer) obj).intValue());
            case 11:
                return ((CTPImpl) obj2).getCustomXmlDelRangeEndArray(((Integer) obj).intValue());
            case 12:
                return ((CTParaRPrImpl) obj2).getOMathArray(((Integer) obj).intValue());
            case 13:
                return ((CTRPrEltImpl) obj2).insertNewB(((Integer) obj).intValue());
            case 14:
                return ((CTRPrImpl) obj2).getStrikeArray(((Integer) obj).intValue());
            case 15:
                return ((CTSdtContentCellImpl) obj2).insertNewCustomXmlDelRangeStart(((Integer) obj).intValue());
            case 16:
                return ((CTSdtContentRowImpl) obj2).getInsArray(((Integer) obj).intValue());
            case 17:
                return ((CTSettingsImpl) obj2).getAttachedSchemaArray(((Integer) obj).intValue());
            case 18:
                return ((CTShapetypeImpl) obj2).getWrapArray(((Integer) obj).intValue());
            case 19:
                return ((CTSystemColorImpl) obj2).getHueArray(((Integer) obj).intValue());
            case 20:
                return ((CTTimeNodeListImpl) obj2).getAnimMotionArray(((Integer) obj).intValue());
            case 21:
                return ((CTVectorImpl) obj2).insertNewVariant(((Integer) obj).intValue());
            case 22:
                return ((ConnectsTypeImpl) obj2).getConnectArray(((Integer) obj).intValue());
            case 23:
                return ((DefinitionsDocumentImpl.DefinitionsImpl) obj2).getBindingArray(((Integer) obj).intValue());
            // Here obj is not an index but a DomImpl.Dom. It is passed to DomImpl.v0 together with
            // the target cast to SOAPElement, and apply returns that call's result.
            case 24:
                return DomImpl.v0((SOAPElement) obj2, (DomImpl.Dom) obj);
            case 25:
                return ((GenericTimeStampTypeImpl) obj2).getReferenceInfoArray(((Integer) obj).intValue());
            case 26:
                return ((RealGroupImpl) obj2).insertNewSequence(((Integer) obj).intValue());
            case 27:
                return ((RestrictionDocumentImpl.RestrictionImpl) obj2).getMaxLengthArray(((Integer) obj).intValue());
            case 28:
                return ((SectionTypeImpl) obj2).getRowArray(((Integer) obj).intValue());
            // The default covers code 29 and any code outside 0 to 28, including negatives. An
            // unexpected code is treated as a SheetTypeImpl section lookup rather than rejected.
            default:
                return ((SheetTypeImpl) obj2).getSectionArray(((Integer) obj).intValue());
        }
    }
}
