/*
 * Stream contract on top of Seekable and Streamable: a check for more data, a setter taking two
 * boolean options, and a bulk read into a Sink2.
 */
package unnamed;

import java.io.IOException;

public interface ReadableStream extends Seekable, Streamable {
   boolean hasMore() throws IOException, ChainedException;

   boolean setOptions(boolean first, boolean second) throws IOException, ChainedException;

   void readInto(Sink2 sink) throws IOException;
}
