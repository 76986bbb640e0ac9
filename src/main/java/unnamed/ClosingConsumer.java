/*
 * Passes each Closeable it receives to the static CloseableConsumer.a.
 */
package unnamed;

import java.io.Closeable;

import org.apache.commons.compress.archivers.examples.CloseableConsumer;

public final class ClosingConsumer implements CloseableConsumer {
    @Override
    public final void accept(Closeable obj) {
        CloseableConsumer.a(obj);
    }
}
