/*
 * Encoder contract over EncoderBase with ValueAdder, adding one encode method that may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface MessageEncoder<T> extends EncoderBase<T, ValueAdder> {
    void encode(Object obj, Object obj2) throws IOException;
}
