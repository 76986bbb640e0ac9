package unnamed;

import android.os.flagging.AconfigStorageReadException;

/**
 * tr must be non-null, or the call throws NullPointerException.
 */
public final class AconfigErrors {
    /**
     * Get the reason of the read error.
     */
    public static int getErrorCode(AconfigStorageReadException tr) {
        return tr.getErrorCode();
    }
}
