/*
 * Stand-in for android.os.flagging.AconfigStorageReadException, a platform class added after
 * Android 15, so it is in no android-all jar served here (those end at 15). It is the error raised
 * when a feature-flag store can't be read, with the reason as a code.
 */
package android.os.flagging;

public class AconfigStorageReadException extends RuntimeException {
    private final int errorCode;

    public AconfigStorageReadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
