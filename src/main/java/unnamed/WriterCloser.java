/*
 * IOConsumer that closes the Writer it receives; an IOException from close propagates to the
 * caller.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.io.function.IOConsumer;

public final class WriterCloser implements IOConsumer {
    @Override
    public final void accept(Object t) throws IOException {
        ((Writer) t).close();
    }
}
