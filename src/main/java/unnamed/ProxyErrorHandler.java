/*
 * Adapts two callbacks to a single IOConsumer. Type 0 casts the argument to IOException and passes
 * it to a ProxyOutputStream's handleIOException, which by default rethrows it. Any other type
 * forwards the argument unchanged to a plain Consumer.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.ProxyOutputStream;

public final class ProxyErrorHandler implements IOConsumer {
    public final int type;
    public final Object target;

    public ProxyErrorHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) throws IOException {
        switch (this.type) {
            case 0:
                ((ProxyOutputStream) this.target).handleIOException((IOException) obj);
                return;
            default:
                ((Consumer) this.target).accept(obj);
                return;
        }
    }
}
