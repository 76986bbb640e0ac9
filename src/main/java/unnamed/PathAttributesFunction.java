/*
 * Adapts PathUtils.b to an IOFunction over PosixFileAttributes. The path, link options and delete
 * options are fixed at construction, so each call supplies only the attributes.
 */
package unnamed;

import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.PosixFileAttributes;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.function.IOFunction;

public final class PathAttributesFunction implements IOFunction {
    public final LinkOption[] linkOptions;
    public final DeleteOption[] deleteOptions;
    public final Path path;

    public PathAttributesFunction(Path path, LinkOption[] linkOptionArray, DeleteOption[] deleteOptionArray) {
        this.linkOptions = linkOptionArray;
        this.deleteOptions = deleteOptionArray;
        this.path = path;
    }

    @Override
    public final Object apply(Object object) {
        // The argument must be a PosixFileAttributes or the cast throws ClassCastException.
        return PathUtils.b(linkOptions, deleteOptions, path, (PosixFileAttributes) object);
    }
}
