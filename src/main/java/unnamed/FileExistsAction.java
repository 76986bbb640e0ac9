/*
 * PrivilegedAction that reports whether a file exists as a boxed Boolean, for use with
 * AccessController.doPrivileged.
 */
package unnamed;

import java.io.File;
import java.security.PrivilegedAction;

public final class FileExistsAction implements PrivilegedAction {

    public final File file;

    public FileExistsAction(File file) {
        this.file = file;
    }

    @Override
    public final Object run() {
        return this.file.exists() ? Boolean.TRUE : Boolean.FALSE;
    }
}
