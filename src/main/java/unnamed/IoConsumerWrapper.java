/*
 * IOConsumer whose accept hands each object straight to the static IOConsumer.c.
 */
package unnamed;

import org.apache.commons.io.function.IOConsumer;

public final class IoConsumerWrapper implements IOConsumer {
    @Override
    public final void accept(Object obj) {
        IOConsumer.c(obj);
    }
}
