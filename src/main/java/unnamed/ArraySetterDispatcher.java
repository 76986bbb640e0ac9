/*
 * Adapts one of several XML-bean array setters, plus one static text-property helper, to the
 * BiConsumer interface, and picks the call by the kind fixed at construction. In the index cases
 * the first argument is an Integer position and the second is the element stored there on the
 * target. Case 5 is the exception: it passes a String and a text property to a static helper
 * instead. The target must be of the class that the chosen case casts to, or accept throws
 * ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.MasterType;
import com.microsoft.schemas.office.visio.x2012.main.TriggerType;
import com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl;
import com.microsoft.schemas.office.visio.x2012.main.impl.RowTypeImpl;

import java.util.function.BiConsumer;

import org.apache.poi.hslf.model.textproperties.TextProp;
import org.apache.poi.hslf.model.textproperties.TextPropCollection;
import org.apache.xmlbeans.impl.xb.xsdschema.AnnotationDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.Facet;
import org.apache.xmlbeans.impl.xb.xsdschema.NoFixedFacet;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RestrictionTypeImpl;
import org.etsi.uri.x01903.v13.XAdESTimeStampType;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class ArraySetterDispatcher implements BiConsumer {
    public final int kind;
    public final Object target;

    /**
     * Neither argument is checked here, so a kind that does not match the target's class only
     * fails on the first accept call.
     */
    public ArraySetterDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 to 5 each have their own case. Any other value, negatives included, falls to the
        // default, which treats the target as unsigned signature properties.
        switch (kind) {
            case 0:
                ((MastersTypeImpl) target).setMasterArray(((Integer) obj).intValue(), (MasterType) obj2);
                return;
            case 1:
                ((RedefineDocumentImpl.RedefineImpl) target).setAnnotationArray(((Integer) obj).intValue(), (AnnotationDocument.Annotation) obj2);
                return;
            case 2:
                ((RestrictionDocumentImpl.RestrictionImpl) target).setEnumerationArray(((Integer) obj).intValue(), (NoFixedFacet) obj2);
                return;
            case 3:
                ((RestrictionTypeImpl) target).setMinInclusiveArray(((Integer) obj).intValue(), (Facet) obj2);
                return;
            case 4:
                ((RowTypeImpl) target).setTriggerArray(((Integer) obj).intValue(), (TriggerType) obj2);
                return;
            case 5:
                TextPropCollection.b((TextPropCollection) target, (String) obj, (TextProp) obj2);
                return;
            default:
                ((UnsignedSignaturePropertiesTypeImpl) target).setRefsOnlyTimeStampArray(((Integer) obj).intValue(), (XAdESTimeStampType) obj2);
                return;
        }
    }
}
