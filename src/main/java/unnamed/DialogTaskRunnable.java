package unnamed;

import android.view.View;

/**
 * Deferred steps of dialogs, run as animation end actions. mode picks the step and target is cast
 * to the dialog that step belongs to.
 */
public final class DialogTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DialogTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 6: {
                // Scenario guide (RunnableTask2 kind 4): the scenario page has faded out, so the
                // confirm page (filled in before the fade) takes its place and fades in.
                ScenarioGuideDialog dialog = (ScenarioGuideDialog) this.target;
                ScenarioGuideBaseBinding binding = dialog.binding;
                binding.footerPanel.setVisibility(View.GONE);
                View confirmPage = binding.leftPanel;
                confirmPage.setAlpha(0.0f);
                confirmPage.setVisibility(View.VISIBLE);
                confirmPage.animate().alpha(1.0f).setDuration(200L).start();
                return;
            }
            default:
                return;
        }
    }
}
