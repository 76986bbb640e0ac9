/*
 * SourceDecoder that accepts every input and wraps it, cast to File, in a FileHolder; sizes and
 * options are ignored.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class FileResourceDecoder implements SourceDecoder {

	@Override
	public final boolean handles(Object arg, DecodeOptions pref) throws IOException {
		return true;
	}

	@Override
	public final ValueHolder6 decode(Object arg, int sa, int sb, DecodeOptions pref) throws IOException {
		return new FileHolder((File) arg);
	}
}
