/*
 * A single Function whose mode, fixed at construction, picks the call made on the stored target.
 * apply casts the target and the argument to the types that mode needs and returns the call's
 * result. Modes 1, 2, 4 and 5 and the default use the argument as an Integer index into a repeated
 * XML element, inserting a new entry or reading an array element there. Modes 0 and 3 hand both
 * objects to static helpers.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.SectionTypeImpl;

import java.util.function.Function;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOStream;
import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.GroupImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.RedefineDocumentImpl;
import org.etsi.uri.x01903.v13.impl.GenericTimeStampTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.TransformTypeImpl;

public final class FunctionDispatcher implements Function {

    public final int mode;

    public final Object target;

    public FunctionDispatcher(Object target, int type) {
        this.mode = type;
        this.target = target;
    }

    @Override
    public Object apply(Object anObject) {
        // Any mode below 0 or above 5 takes the default branch. A target or argument of the wrong
        // type for the mode fails with ClassCastException.
        return switch (this.mode) {
            case 0 -> DomImpl.a((SOAPFault) target, (DomImpl.Dom) anObject);
            case 1 -> ((GenericTimeStampTypeImpl) target).insertNewReferenceInfo((Integer) anObject);
            case 2 -> ((GroupImpl) target).insertNewGroup((Integer) anObject);
            case 3 -> IOStream.m0((IOFunction) target, anObject);
            case 4 -> ((RedefineDocumentImpl.RedefineImpl) target).getAttributeGroupArray((Integer) anObject);
            case 5 -> ((SectionTypeImpl) target).insertNewRow((Integer) anObject);
            default -> ((TransformTypeImpl) target).getXPathArray((Integer) anObject);
        };
    }
}
