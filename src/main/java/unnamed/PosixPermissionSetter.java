/*
 * Adapts Files.setPosixFilePermissions to a two-argument IO function by casting the first argument
 * to Path and the second to a permission Set, and returns the path.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.apache.commons.io.function.IOBiFunction;

public final class PosixPermissionSetter implements IOBiFunction {
   @Override
   public final Object apply(final Object path, final Object permissions) throws IOException {
      return Files.setPosixFilePermissions((Path)path, (Set)permissions);
   }
}
