/*
 * Adapts one of four XML or signature objects to Consumer, with the constructor's index choosing
 * which mutator each accepted value is passed to.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.poi.poifs.crypt.dsig.SignatureConfig;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class SetterConsumer2 implements Consumer {
    public final int index;
    /**
     * Its runtime type must match the case the index selects, or the cast in accept throws.
     */
    public final Object target;

    public SetterConsumer2(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        Object obj2 = this.target;
        // Cases 0 and 2 expect an Integer position to remove, case 1 expects a String.
        switch (i) {
            case 0:
                ((SchemaDocumentImpl.SchemaImpl) obj2).removeInclude(((Integer) obj).intValue());
                return;
            case 1:
                ((SignatureConfig) obj2).setCanonicalizationMethod((String) obj);
                return;
            case 2:
                ((SignedInfoTypeImpl) obj2).removeReference(((Integer) obj).intValue());
                return;
            // Every index above 2 lands here, so the target must then be text character properties
            // and the value a font.
            default:
                ((CTTextCharacterProperties) obj2).setEa((CTTextFont) obj);
                return;
        }
    }
}
