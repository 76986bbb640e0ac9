/*
 * Applies the value passed to accept to one of two XML objects chosen by the selector. Selector 0
 * sets the italic flag on text character properties, and any other selector removes a complex type
 * at an Integer index from a schema.
 */
package unnamed;

import java.util.function.Consumer;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

public final class XmlObjectConsumer implements Consumer {
    public final int selector;

    public final XmlObject target;

    public XmlObjectConsumer(XmlObject target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object arg) {
        switch (selector) {
            case 0:
                ((CTTextCharacterProperties) target).setI(((Boolean) arg).booleanValue());
                break;
            // The target must be a SchemaImpl here. Otherwise the cast throws ClassCastException
            // before anything is removed.
            default:
                ((SchemaDocumentImpl.SchemaImpl) target).removeComplexType(((Integer) arg).intValue());
                break;
        }
    }
}
