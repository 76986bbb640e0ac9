package unnamed;

/**
 * Posted to the main thread by an OCR engine when recognition can't run or fails: hands the
 * error code and message to the caller's status callback there.
 */
public final class ErrorPostTask implements Runnable {
    public final StatusCallback callback;
    public final int code;
    public final String message;

    public ErrorPostTask(StatusCallback callback, int code, String message) {
        this.callback = callback;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void run() {
        if (this.callback != null) {
            this.callback.onStatusChanged(this.code, this.message);
        }
    }
}
