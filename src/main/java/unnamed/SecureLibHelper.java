package unnamed;

/**
 * Extracts the QQ open SDK's native security library before JniInterface loads it. This app ships
 * no copy of that library (its assets hold none), so there is nothing to extract and the load
 * that follows fails, which AuthDialogTask handles.
 */
public final class SecureLibHelper {
    private SecureLibHelper() {
    }

    /** Returns whether fileName was extracted as libName; never, as explained above. */
    public static boolean extract(String fileName, String libName) {
        SdkLogger.warn("openSDK_LOG.SecureLibHelper", "no " + fileName + " to extract for " + libName);
        return false;
    }
}
