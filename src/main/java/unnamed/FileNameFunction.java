/*
 * Implements Function by mapping a Path to its file-name string through
 * PathUtils.getFileNameString. It is also Serializable, so it can be held by serializable objects.
 * A non-Path argument throws ClassCastException.
 */
package unnamed;

import java.io.Serializable;
import java.nio.file.Path;
import java.util.function.Function;

import org.apache.commons.io.file.PathUtils;

public final class FileNameFunction implements Function, Serializable {

    @Override
    public final Object apply(Object obj) {
        return PathUtils.getFileNameString((Path) obj);
    }
}
