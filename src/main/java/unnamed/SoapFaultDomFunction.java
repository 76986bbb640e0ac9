/*
 * Function taking a DomImpl.Dom and returning the result of a static DomImpl call made with the
 * stored SOAPFault and that node: f1 for kind 0, U for any other kind. A non-Dom input fails the
 * cast.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPFault;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class SoapFaultDomFunction implements Function {
    public final int kind;
    public final SOAPFault fault;

    public SoapFaultDomFunction(SOAPFault sOAPFault, int i) {
        this.kind = i;
        this.fault = sOAPFault;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Object result;
        int i2 = this.kind;
        SOAPFault sOAPFault = this.fault;
        DomImpl.Dom dom = (DomImpl.Dom) obj;
        switch (i2) {
            case 0:
                result = DomImpl.f1(sOAPFault, dom);
                break;
            default:
                result = DomImpl.U(sOAPFault, dom);
                break;
        }
        return result;
    }
}
