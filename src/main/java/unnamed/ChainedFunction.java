/*
 * Exposes one of three calls as a java.util.function.Function. The constructor fixes a target
 * object and a selector. apply then casts the target and the argument to the types that selector
 * needs, delegates, and returns the call's result.
 */
package unnamed;

import com.microsoft.schemas.office.visio.x2012.main.impl.TextTypeImpl;

import java.util.function.Function;

import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.xmlbeans.XmlCursor;
import org.etsi.uri.x01903.v13.impl.UnsignedSignaturePropertiesTypeImpl;

public final class ChainedFunction implements Function {

    public final int selector;
    public final Object target;

    public ChainedFunction(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:
                return ((TextTypeImpl) target).insertNewCp(((Integer) arg).intValue());
            case 1:
                return ((UnsignedSignaturePropertiesTypeImpl) target).getCompleteCertificateRefsArray(((Integer) arg).intValue());
            // Any selector other than 0 or 1 lands here. The target must then be an XWPFParagraph
            // and the argument an XmlCursor, or a cast throws ClassCastException.
            default:
                return XWPFParagraph.b((XWPFParagraph) target, (XmlCursor) arg);
        }
    }
}
