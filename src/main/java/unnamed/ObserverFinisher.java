/*
 * IOConsumer that casts its argument to ObservableInputStream.Observer and calls finished on it.
 * Any IOException propagates unchanged.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

public final class ObserverFinisher implements IOConsumer {
    @Override
    public final void accept(Object t) throws IOException {
        ((ObservableInputStream.Observer) t).finished();
    }
}
