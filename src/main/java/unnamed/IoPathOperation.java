/*
 * Runs one of two filesystem operations as a commons-io IOBiFunction; the first argument is always
 * a Path and the selector chooses the operation.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;

import org.apache.commons.io.function.IOBiFunction;

public final class IoPathOperation implements IOBiFunction {
    public final int selector;

    public IoPathOperation(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object source, Object arg) throws IOException {
        Path path = (Path) source;
        int selector = this.selector;
        switch (selector) {
            case 0:
                // Creates a hard link at path to the existing file arg and returns path.
                return Files.createLink(path, (Path) arg);
            default:
                // Other selectors create a single directory, so arg must be a FileAttribute array
                // and the parent must already exist.
                return Files.createDirectory(path, (FileAttribute[]) arg);
        }
    }
}
