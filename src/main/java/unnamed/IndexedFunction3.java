/*
 * Function that captures a receiver and an argument, and by id passes them with the input to one
 * of two static helpers. Id 0 casts the receiver to a SOAPBody, the argument to a Name and the
 * input to a DOM node, then calls DomImpl.O. Any other id casts them to a FileAlterationObserver,
 * a FileEntry and a File, then calls FileAlterationObserver.e.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.io.monitor.FileEntry;
import org.apache.xmlbeans.impl.soap.Name;
import org.apache.xmlbeans.impl.soap.SOAPBody;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class IndexedFunction3 implements Function {
    public final int id;
    public final Object receiver;
    public final Object argument;

    public IndexedFunction3(Object obj, Object obj2, int i) {
        this.id = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.id;
        Object obj2 = this.argument;
        Object obj3 = this.receiver;
        // If the captured objects do not match the chosen id, the cast below throws
        // ClassCastException.
        switch (i) {
            case 0:
                Name soapElementName = (Name) obj2;
                DomImpl.Dom doc = (DomImpl.Dom) obj;
                SOAPBody body = (SOAPBody) obj3;
                return DomImpl.O(body, soapElementName, doc);
            default:
                FileEntry entry = (FileEntry) obj2;
                File file = (File) obj;
                FileAlterationObserver observer = (FileAlterationObserver) obj3;
                return FileAlterationObserver.e(observer, entry, file);
        }
    }
}
