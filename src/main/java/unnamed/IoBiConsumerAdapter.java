/*
 * Lets an IOBiConsumer stand where a plain BiConsumer is expected: accept passes the stored action
 * and both arguments to IOBiConsumer.a when kind is 0, and to IOStream.V for every other kind.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.apache.commons.io.function.IOBiConsumer;
import org.apache.commons.io.function.IOStream;

public final class IoBiConsumerAdapter implements BiConsumer {

    public final int kind;
    public final IOBiConsumer action;

    public IoBiConsumerAdapter(IOBiConsumer action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object t, Object u) {
        switch (this.kind) {
            case 0:
                IOBiConsumer.a(this.action, t, u);
                return;
            default:
                IOStream.V(this.action, t, u);
                return;
        }
    }
}
