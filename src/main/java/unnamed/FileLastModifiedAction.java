/*
 * Wraps File.lastModified in a PrivilegedAction and boxes the milliseconds as a Long, which is 0
 * for a missing file.
 */
package unnamed;

import java.io.File;
import java.security.PrivilegedAction;

public final class FileLastModifiedAction implements PrivilegedAction {
    public final File file;

    public FileLastModifiedAction(File file) {
        this.file = file;
    }

    @Override
    public final Object run() {
        return new Long(this.file.lastModified());
    }
}
