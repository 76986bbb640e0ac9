/*
 * Encoder interface that adds one encode method taking two untyped arguments, which may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueEncoder<T> extends BaseEncoder<T, DataWriter> {
    void encode(Object obj, Object obj2) throws IOException;
}
