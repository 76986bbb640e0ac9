/*
 * Function over a DOM node whose kind picks the DomImpl helper: kind 0 passes the element and a
 * Name argument, and any other kind treats the element as a SOAPBody and the argument as a
 * Document.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.soap.SOAPElement;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.w3c.dom.Document;

public final class DomNodeFunction implements Function {
    public final int kind;
    public final Object argument;
    public final SOAPElement element;

    public DomNodeFunction(SOAPElement element, Object argument, int kind) {
        this.kind = kind;
        this.element = element;
        this.argument = argument;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        SOAPElement element = this.element;
        switch (kind) {
            case 0:
                return DomImpl.b0(element, (Name) argument, (DomImpl.Dom) obj);
            // Every non-zero kind lands here, so the casts throw ClassCastException if the stored
            // objects have other types.
            default:
                return DomImpl.j((SOAPBody) element, (Document) argument, (DomImpl.Dom) obj);
        }
    }
}
