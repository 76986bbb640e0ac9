package unnamed;

import java.io.File;

/**
 * Where and how the file tracer writes: a is the buffer size in chars; the log goes to
 * files/opensdk_log/opensdk.log of the app, or nowhere while there is no context.
 */
public final class l1a {
    public int a;

    public final File getLogFile() {
        if (GlobalContext.context == null) {
            return null;
        }
        File dir = new File(GlobalContext.context.getFilesDir(), "opensdk_log");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, "opensdk.log");
    }
}
