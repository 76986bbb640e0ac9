package unnamed;

/**
 * Posted 500 ms after a batch item ends, so the UI can update before the next file starts.
 * mode 3: the file tab goes on with the batch (FileTranslateFragment.advanceBatch and handleError).
 */
public final class BatchNextTask implements Runnable {
    public final Object target;
    public final int mode;

    public BatchNextTask(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 3:
                ((FileTranslateFragment) target).processNextBatchItem();
                break;
        }
    }
}
