/*
 * Turns one UnsignedSignaturePropertiesTypeImpl into a Function on indexes. Kind 0 returns the
 * existing counter signature at that index. Any other kind inserts a new signature time stamp
 * there and returns it, so that variant changes the element on every call.
 */
package unnamed;

import java.util.function.Function;

import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class SignaturePropertiesGetter implements Function {
    public final int kind;
    public final UnsignedSignaturePropertiesTypeImpl target;

    public SignaturePropertiesGetter(final UnsignedSignaturePropertiesTypeImpl target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        int kind = this.kind;
        final UnsignedSignaturePropertiesTypeImpl target = this.target;
        final int intValue = (int)o;
        switch (kind) {
            case 0: {
                return target.getCounterSignatureArray(intValue);
            }
            default: {
                return target.insertNewSignatureTimeStamp(intValue);
            }
        }
    }
}
