/*
 * Function that takes an Integer position, inserts a new child into XAdES unsigned signature
 * properties and returns that child. Mode 0 inserts AttributeRevocationRefs; any other mode
 * inserts AttributeCertificateRefs.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class RevocationOrCertificateRefsFunction implements Function {
    public final int mode;
    public final UnsignedSignaturePropertiesTypeImpl properties;

    public RevocationOrCertificateRefsFunction(UnsignedSignaturePropertiesTypeImpl unsignedSignaturePropertiesTypeImpl, int i) {
        this.mode = i;
        this.properties = unsignedSignaturePropertiesTypeImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // A null argument throws NullPointerException when it is unboxed.
                return this.properties.insertNewAttributeRevocationRefs(((Integer) obj).intValue());
            default:
                return this.properties.insertNewAttributeCertificateRefs(((Integer) obj).intValue());
        }
    }
}
