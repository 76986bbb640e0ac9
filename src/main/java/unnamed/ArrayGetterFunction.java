/*
 * Adapts one of seventeen XMLBeans and POI calls to java.util.function.Function, with
 * switching_field choosing which call apply makes on the target captured at construction. Cases 0
 * to 10, 12 and 13 read the element at the index passed to apply. Cases 11, 14 and 15 insert a new
 * element at that index and return it. Any other code passes the target and the argument as two
 * sheets to XSSFEvaluationWorkbook.a. The target's runtime class must match the chosen case, or
 * apply fails with a ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl;

import java.util.function.Function;

import org.apache.poi.xssf.usermodel.XSSFEvaluationWorkbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.xmlbeans.impl.xb.substwsdl.impl.DefinitionsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTTableRowImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagRunImpl;

public final class ArrayGetterFunction implements Function {
    /**
     * Selects the branch of apply and never changes, so one instance always performs the same
     * call. Values outside 0 to 15, including negative ones, fall to the default branch.
     */
    public final int switching_field;
    /**
     * Receiver of the chosen call, held as Object and cast on each apply. In the default branch it
     * is the first of the two XSSFSheet arguments.
     */
    public final Object target;

    public ArrayGetterFunction(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * The read cases unbox the argument with intValue(), so a null argument throws
     * NullPointerException before the target is used. For example, code 5 with argument 2 returns
     * the table row's tc element at index 2, the third one.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ((CTSharedItemsImpl) this.target).getDArray(((Integer) obj).intValue());
            case 1:
                return ((CTSlideMasterIdListImpl) this.target).getSldMasterIdArray(((Integer) obj).intValue());
            case 2:
                return ((CTSmartTagRunImpl) this.target).getCustomXmlMoveToRangeStartArray(((Integer) obj).intValue());
            case 3:
                return ((CTSortStateImpl) this.target).getSortConditionArray(((Integer) obj).intValue());
            case 4:
                return ((CTSurface3DChartImpl) this.target).getSerArray(((Integer) obj).intValue());
            case 5:
                return ((CTTableRowImpl) this.target).getTcArray(((Integer) obj).intValue());
            case 6:
                return ((CTTimeNodeListImpl) this.target).getVideoArray(((Integer) obj).intValue());
            case 7:
                // Unlike the other read cases, this one uses the xget form, which returns the
                // XML-typed filetime value rather than a converted Java value.
                return ((CTVectorImpl) this.target).xgetFiletimeArray(((Integer) obj).intValue());
            case 8:
                return ((DefinitionsDocumentImpl.DefinitionsImpl) this.target).getTypesArray(((Integer) obj).intValue());
            case 9:
                return ((ExtensionconfigImpl) this.target).getInterfaceArray(((Integer) obj).intValue());
            case 10:
                return ((GenericTimeStampTypeImpl) this.target).getEncapsulatedTimeStampArray(((Integer) obj).intValue());
            case 11:
                // Cases 11, 14 and 15 pass the boxed Integer straight to an insertNew method, so
                // apply changes the target's content instead of only reading it.
                return ((KeybaseImpl) this.target).insertNewField((Integer) obj);
            case 12:
                return ((RestrictionDocumentImpl.RestrictionImpl) this.target).getLengthArray(((Integer) obj).intValue());
            case 13:
                return ((RestrictionTypeImpl) this.target).getMaxLengthArray(((Integer) obj).intValue());
            case 14:
                return ((SchemaDocumentImpl.SchemaImpl) this.target).insertNewAnnotation((Integer) obj);
            case 15:
                return ((StyleSheetsTypeImpl) this.target).insertNewStyleSheet((Integer) obj);
            default:
                // Both the captured target and the argument must be XSSFSheet here; the result is
                // whatever XSSFEvaluationWorkbook.a returns for that pair.
                return XSSFEvaluationWorkbook.a((XSSFSheet) this.target, (XSSFSheet) obj);
        }
    }
}
