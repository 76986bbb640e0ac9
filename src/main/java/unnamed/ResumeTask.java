package unnamed;

/**
 * Work started when a screen comes back. kind 1: the cloud translate screen re-reads its stored
 * languages and the state of the translate button (a task may have finished or a file been
 * dropped while it was away); the view work is posted to the main thread.
 */
public final class ResumeTask implements Runnable {
    public final Object target;
    public final int kind;

    public ResumeTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        CloudTranslateFragment fragment = (CloudTranslateFragment) target;
        fragment.runOnMainThread(() -> {
            if (fragment.canUpdateUi()) {
                fragment.loadLanguages();
                // A running task keeps its progress panel; otherwise the button follows the file.
                if (fragment.taskHolder == null) {
                    fragment.updateTranslateButton();
                }
            }
        });
    }
}
