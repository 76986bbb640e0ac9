/*
 * Adapts the static FileUtils.g call into a Consumer of File. Each accepted element is cast to
 * File and forwarded together with the flag, filter, directory and two lists captured at
 * construction.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.apache.commons.io.FileUtils;

public final class FileCollector implements Consumer {
    public final boolean includeDirs;
    public final List files;
    public final FilenameFilter filter;
    public final File dir;
    public final List results;

    /**
     * Both lists are stored by reference, not copied, so every call to g receives the same list
     * objects that the caller passed in.
     */
    public FileCollector(boolean includeDirs, ArrayList files, FilenameFilter filter, File dir, List results) {
        this.includeDirs = includeDirs;
        this.files = files;
        this.filter = filter;
        this.dir = dir;
        this.results = results;
    }

    @Override
    public final void accept(Object value) {
        List list = this.results;
        File file = (File) value;
        FileUtils.g(this.includeDirs, this.files, this.filter, this.dir, list, file);
    }
}
