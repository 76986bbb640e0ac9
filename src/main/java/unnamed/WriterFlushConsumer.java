/*
 * IOConsumer that flushes the accepted Writer and lets its IOException propagate; a non-Writer
 * argument throws ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;

public final class WriterFlushConsumer implements IOConsumer {
    @Override
    public final void accept(Object writer) throws IOException {
        ((Writer)writer).flush();
    }
}
