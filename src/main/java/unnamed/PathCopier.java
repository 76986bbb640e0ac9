/*
 * Commons IO bi-function that copies the file at a Path into an OutputStream and returns the byte
 * count from Files.copy; the stream is left open.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class PathCopier implements IOBiFunction
{
	public PathCopier() {}
	@Override public final Object apply(final Object input, final Object target) throws IOException
	{ return Files.copy((Path)input, (OutputStream)target); }
}
