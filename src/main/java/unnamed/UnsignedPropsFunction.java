/*
 * Function that applies an integer index to an unsigned signature properties bean. Mode 0 gets an
 * attribute revocation refs element, and any other mode inserts a new counter signature element at
 * that index.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class UnsignedPropsFunction implements Function {
    public final UnsignedSignaturePropertiesTypeImpl target;
    public final int mode;

    public UnsignedPropsFunction(final UnsignedSignaturePropertiesTypeImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
    @Override
    public final Object apply(final Object o) {
        switch (this.mode) {
            case 0: {
                return this.target.getAttributeRevocationRefsArray((int)o);
            }
            default: {
                return this.target.insertNewCounterSignature((int)o);
            }
        }
    }
}
