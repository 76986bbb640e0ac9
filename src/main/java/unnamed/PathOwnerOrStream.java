/*
 * Exposes two java.nio.file.Files calls as an IOBiFunction of a Path and an options array: mode 0
 * returns the file's owner using the given link options, and any other mode opens an output stream
 * with the given open options. IOExceptions from Files reach the caller unchanged.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import org.apache.commons.io.function.IOBiFunction;

public final class PathOwnerOrStream implements IOBiFunction {
    public final int mode;

    public PathOwnerOrStream(int i) {
        this.mode = i;
    }

    @Override // org.apache.commons.io.function.IOBiFunction
    public final Object apply(Object obj, Object obj2) throws IOException {
        Path path;
        switch (this.mode) {
            case 0:
                path = (Path) obj;
                return Files.getOwner(path, (LinkOption[]) obj2);
            default:
                path = (Path) obj;
                return Files.newOutputStream(path, (OpenOption[]) obj2);
        }
    }
}
