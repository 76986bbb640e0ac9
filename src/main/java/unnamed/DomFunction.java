/*
 * A function over DOM nodes that calls one of two static DomImpl helpers with values captured at
 * construction. The constructor decides the kind: the SOAP-header constructor sets 0, and the
 * two-string constructor sets 1.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomFunction implements Function {
    public final int type;
    public final String text;
    public final Object arg;

    public DomFunction(String str, String str2) {
        this.type = 1;
        this.text = str;
        this.arg = str2;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return DomImpl.E((SOAPHeader) this.arg, text, (DomImpl.Dom) obj);
            default: {
                // Kind 1 passes the two strings in constructor order, followed by the node.
                String str = (String) this.arg;
                DomImpl.Dom dom = (DomImpl.Dom) obj;
                return DomImpl.O0(text, str, dom);
            }
        }
    }

    public DomFunction(SOAPHeader sOAPHeader, String str) {
        this.type = 0;
        this.arg = sOAPHeader;
        this.text = str;
    }
}
