/*
 * IOBiFunction that casts its arguments to a Path and a UserPrincipal, sets that file's owner, and
 * returns the path from Files.setOwner.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.UserPrincipal;

import org.apache.commons.io.function.IOBiFunction;

/**
 * Lambda implementation of {@link IOBiFunction BiFunction}.
 */
public final class SetOwnerFunction implements IOBiFunction
{

	@Override
	public final Object apply(Object path, Object owner) throws IOException
	{
		return Files.setOwner((Path)path, (UserPrincipal)owner);
	}
	
}
