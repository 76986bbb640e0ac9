/*
 * Encoder contract that writes a field with a long or object value and returns a ValueAdder, so
 * calls can be chained.
 */
package unnamed;

import java.io.IOException;

public interface ValueAdder {

   ValueAdder add(EncoderField field, long value) throws IOException;


   ValueAdder add(EncoderField field, Object value) throws IOException;
}
