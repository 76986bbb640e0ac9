/*
 * Maps an Integer position to an XML child chosen by index. Index 0 reads an existing individual
 * data-object time stamp, index 1 inserts a new Tp, and any other index inserts a new archive time
 * stamp.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.etsi.uri.x01903.v13.impl.SignedDataObjectPropertiesTypeImpl;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class XmlIndexedFunction implements Function {
    public final int index;
    public final XmlComplexContentImpl target;

    public XmlIndexedFunction(XmlComplexContentImpl xmlComplexContentImpl, int i) {
        this.index = i;
        this.target = xmlComplexContentImpl;
    }

    @Override
    public final Object apply(Object obj) {
        // target is cast to the type each branch needs, so it must be created with the class that
        // matches its index.
        switch (this.index) {
            case 0:
                return ((SignedDataObjectPropertiesTypeImpl) this.target).getIndividualDataObjectsTimeStampArray(((Integer) obj).intValue());
            case 1:
                return ((TextTypeImpl) this.target).insertNewTp((Integer) obj);
            default:
                return ((UnsignedSignaturePropertiesTypeImpl) this.target).insertNewArchiveTimeStamp((Integer) obj);
        }
    }
}
