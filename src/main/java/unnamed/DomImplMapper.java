/*
 * Turns one of two static DomImpl calls into a Function, with the node and name fixed at
 * construction and the DomImpl.Dom passed as input.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.soap.SOAPPart;
import org.apache.xmlbeans.impl.store.DomImpl;
import org.w3c.dom.Node;

public final class DomImplMapper implements Function {
    public final int kind;
    public final Node node;
    public final String name;

    public DomImplMapper(Node node, String name, int kind) {
        this.kind = kind;
        this.node = node;
        this.name = name;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 needs node to be a SOAPHeader and calls I0; any other kind needs a SOAPPart and
        // calls c; a node of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return DomImpl.I0((SOAPHeader) node, name, (DomImpl.Dom) input);
            default:
                return DomImpl.c((SOAPPart) node, name, (DomImpl.Dom) input);
        }
    }
}
