/*
 * Adapts Files.walkFileTree to a two-argument IO function: the first argument is cast to the start
 * Path, the second to the FileVisitor, and the Path returned by the walk is the result.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class FileTreeWalker implements IOBiFunction {
    @Override
    public final Object apply(Object t, Object u) throws IOException {
        return Files.walkFileTree((Path) t, (FileVisitor) u);
    }
}
