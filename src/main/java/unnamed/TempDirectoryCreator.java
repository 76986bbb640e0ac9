/*
 * Adapts Files.createTempDirectory to IOBiFunction: the first argument is the name prefix String,
 * the second the FileAttribute array, and any IOException reaches the caller.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

public final class TempDirectoryCreator implements IOBiFunction
{
	@Override
	public final java.nio.file.Path apply(Object t, Object u) throws IOException
	{
		return Files.createTempDirectory((String)t, (FileAttribute[])u);
	}
}
