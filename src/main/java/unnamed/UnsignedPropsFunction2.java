/*
 * Function over an UnsignedSignaturePropertiesTypeImpl that takes an Integer: with mode 0 it
 * returns getAttrAuthoritiesCertValuesArray for that Integer, and with any other mode it returns
 * insertNewRefsOnlyTimeStamp for it.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class UnsignedPropsFunction2 implements Function {
    public final UnsignedSignaturePropertiesTypeImpl props;

    public final int mode;

    public  UnsignedPropsFunction2(UnsignedSignaturePropertiesTypeImpl props,int mode){
        this.mode=mode;
        this.props=props;
    }
    @Override
    public final Object apply(Object o) {
        // A non-Integer argument throws ClassCastException; a null one throws NullPointerException
        // when unboxed.
        switch (mode){
            case 0:
                return props.getAttrAuthoritiesCertValuesArray((Integer) o);
            default:
                return props.insertNewRefsOnlyTimeStamp((Integer) o);
        }

    }
}
