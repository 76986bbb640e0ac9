package unnamed;

/**
 * A cloud document upload in flight: the fragment that started it and the holder of its task.
 * DispatchRunnable4 kind 0 stores the task with it, DispatchRunnable kind 1 reports a failure.
 */
public final class TranslationHolder {
    public final CloudTranslateFragment fragment;
    public final CloudTranslateFragment.TranslateTaskHolder taskHolder;

    public TranslationHolder(CloudTranslateFragment fragment, CloudTranslateFragment.TranslateTaskHolder taskHolder) {
        this.fragment = fragment;
        this.taskHolder = taskHolder;
    }
}
