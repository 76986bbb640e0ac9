/*
 * IOConsumer that closes each given Closeable through IOUtils.close and passes any IOException on
 * to the caller.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.function.IOConsumer;

public final class CloseableConsumer2 implements IOConsumer {
	public final void accept(Object v) throws IOException {
		IOUtils.close((Closeable) v);
	}
}
