/*
 * Opens a Path for reading with Files.newInputStream, the second argument cast to an OpenOption
 * array.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class InputStreamOpener implements IOBiFunction
{
    @Override
    public final Object apply(Object path, Object options) throws IOException
    {
        return Files.newInputStream((Path) path, (OpenOption[]) options);
    }
}
