/*
 * Sets one element of a generated XML array property, with the element type chosen by mode. The
 * first argument is the index, unboxed to int, and the second is the new element. Mode 0 writes a
 * timestamp entry, 1 writes a sequence group, 2 writes a sheet section, and any other value writes
 * a signature policy qualifier. The target must be the class that the mode casts to, or accept
 * throws ClassCastException.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.SectionType;
import com.microsoft.schemas.office.visio.x2012.main.impl.SheetTypeImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.ExplicitGroup;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.etsi.uri.x01903.v13.AnyType;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.etsi.uri.x01903.v13.impl.SigPolicyQualifiersListTypeImpl;

public final class ArrayAccessorConsumer implements BiConsumer
{
    public final XmlComplexContentImpl target;
    /**
     * Fixed at construction; it selects the cast and the setter that every call to accept uses.
     */
    public final int mode;
    
    public ArrayAccessorConsumer(final XmlComplexContentImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        switch (this.mode) {
            default: {
                ((SigPolicyQualifiersListTypeImpl) this.target).setSigPolicyQualifierArray((int)o, (AnyType)o2);
                return;
            }
            case 2: {
                ((SheetTypeImpl) this.target).setSectionArray((int)o, (SectionType)o2);
                return;
            }
            case 1: {
                ((GroupImpl) this.target).setSequenceArray((int)o, (ExplicitGroup)o2);
                return;
            }
            case 0: {
                ((GenericTimeStampTypeImpl) this.target).setXMLTimeStampArray((int)o, (AnyType)o2);
            }
        }
    }
}
