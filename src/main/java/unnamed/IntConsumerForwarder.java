/*
 * Implements IOIntConsumer by handing each int unchanged to the interface's static method b.
 */
package unnamed;

import org.apache.commons.io.function.IOIntConsumer;

public final class IntConsumerForwarder implements IOIntConsumer {

    @Override
    public final void accept(int value) {
        IOIntConsumer.b(value);
    }
}
