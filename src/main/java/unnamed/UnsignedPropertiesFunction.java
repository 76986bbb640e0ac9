/*
 * Function from an Integer index to a call on one UnsignedSignaturePropertiesTypeImpl, chosen by
 * kind at construction. Kind 0 calls insertNewCompleteCertificateRefs, and any other kind calls
 * getArchiveTimeStampArray, each with the unboxed index.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class UnsignedPropertiesFunction implements Function {
    public final int kind;
    public final UnsignedSignaturePropertiesTypeImpl properties;

    public UnsignedPropertiesFunction(UnsignedSignaturePropertiesTypeImpl unsignedSignaturePropertiesTypeImpl, int i) {
        this.kind = i;
        this.properties = unsignedSignaturePropertiesTypeImpl;
    }

    @Override
    public final Object apply(Object t) {
        // A null argument throws NullPointerException on unboxing, before any call is made.
        int intValue = ((Integer) t).intValue();
        UnsignedSignaturePropertiesTypeImpl properties = this.properties;
        switch (this.kind) {
            case 0:
                return properties.insertNewCompleteCertificateRefs(intValue);
            default:
                return properties.getArchiveTimeStampArray(intValue);
        }
    }
}
