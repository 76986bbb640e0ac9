package unnamed;

import java.io.File;

public final class FileCheckUtils {
    private FileCheckUtils() {
    }

    /** True when the path names an existing, readable regular file. */
    public static boolean exists(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }
}
