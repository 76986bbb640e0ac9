/*
 * Wraps one XMLBeans call as a java.util.function.Function. The mode set at construction picks the
 * target's type and method, and apply unboxes its argument to an int index for that method. Most
 * modes insert a new child element at that index and return it. Others return an existing item
 * from an array property at the index. Mode 17 instead passes the target and the raw argument to
 * IOStream.x, and any mode outside 0 to 22 falls to the last branch. A target that does not match
 * its mode throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.impl.CertificateValuesTypeImpl;
import org.etsi.uri.x01903.v13.impl.CommitmentTypeIndicationTypeImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTSurface3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTSystemColorImpl;
import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentRowImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSettingsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class ElementInserter implements Function {
    public final int mode;
    public final Object target;

    public ElementInserter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(Object i) {
        // The (int) cast on an Object first casts to Integer and then unboxes, so a null argument
        // throws NullPointerException and any other type throws ClassCastException.
        switch (mode) {
            case 0:
                // Modes 0, 2, 3, 4, 5, 6, 7, 9, 10, 13, 15 and 22 insert a new child at position
                // i, which shifts later children up by one.
                return ((CTSdtComboBoxImpl) target).insertNewListItem((int) i);
            case 1:
                // Mode 1, modes 8, 11 and 16, modes 18 to 21, and the default branch read the
                // element at i from an array property without changing the document.
                return ((CTSdtContentRowImpl) target).getOMathArray((int) i);
            case 2:
                return ((CTSdtDropDownListImpl) target).insertNewListItem((int) i);
            case 3:
                return ((CTSettingsImpl) target).insertNewSmartTagType((int) i);
            case 4:
                return ((CTSharedItemsImpl) target).insertNewN((int) i);
            case 5:
                return ((CTSheetsImpl) target).insertNewSheet((int) i);
            case 6:
                return ((CTSlideIdListImpl) target).insertNewSldId((int) i);
            case 7:
                return ((CTSurface3DChartImpl) target).insertNewAxId((int) i);
            case 8:
                return ((CTSystemColorImpl) target).getBlueArray((int) i);
            case 9:
                return ((CTTablePartsImpl) target).insertNewTablePart((int) i);
            case 10:
                return ((CTTblGridBaseImpl) target).insertNewGridCol((int) i);
            case 11:
                return ((CTTimeNodeListImpl) target).getAnimScaleArray((int) i);
            case 12:
                // Modes 12 and 14 use xget, which returns the typed XML value object at i rather
                // than a plain Java value.
                return ((CTVectorImpl) target).xgetCyArray((int) i);
            case 13:
                return ((CertificateValuesTypeImpl) target).insertNewEncapsulatedX509Certificate((int) i);
            case 14:
                return ((CommitmentTypeIndicationTypeImpl) target).xgetObjectReferenceArray((int) i);
            case 15:
                return ((GenericTimeStampTypeImpl) target).insertNewInclude((int) i);
            case 16:
                return ((GroupImpl) target).getAllArray((int) i);
            case 17:
                // The only mode whose argument is not used as an index: it goes uncast to
                // IOStream.x, with target cast to IOFunction.
                return IOStream.x((IOFunction) target, i);
            case 18:
                return ((MastersTypeImpl) target).getMasterArray((int) i);
            case 19:
                return ((RestrictionDocumentImpl.RestrictionImpl) target).getEnumerationArray((int) i);
            case 20:
                return ((RestrictionTypeImpl) target).getMinInclusiveArray((int) i);
            case 21:
                return ((RowTypeImpl) target).getTriggerArray((int) i);
            case 22:
                return ((SectionTypeImpl) target).insertNewCell((int) i);
            default:
                // Reached by any mode other than 0 to 22.
                return ((UnsignedSignaturePropertiesTypeImpl) target).getRefsOnlyTimeStampArray((int) i);
        }
    }
}
