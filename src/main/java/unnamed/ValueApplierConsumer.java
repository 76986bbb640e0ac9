/*
 * Consumer that applies an Integer to an XML bean target. Kind 0 removes the
 * completeRevocationRefs entry at that index from unsigned signature properties. Any other kind
 * sets the Integer as the text size of text character properties.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.XmlObject;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class ValueApplierConsumer
implements Consumer {
    public final XmlObject target;
    /**
     * The target's class must match the cast for this kind, or accept throws ClassCastException.
     */
    public final int kind;

    public ValueApplierConsumer(XmlObject xmlObject, int n) {
        this.kind = n;
        this.target = xmlObject;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0: {
                ((UnsignedSignaturePropertiesTypeImpl)this.target).removeCompleteRevocationRefs(((Integer)object).intValue());
                return;
            }
        }
        ((CTTextCharacterProperties)this.target).setSz(((Integer)object).intValue());
    }
}
