package unnamed;

import android.content.Intent;

import com.mg.yurao.module.history.TranslationHistoryActivity;

/**
 * The history row of ProfileFragment's menu: opens the translation history.
 */
public final class HistoryAction implements Runnable {
    public final int kind;
    public final Object target;

    public HistoryAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ProfileFragment fragment = (ProfileFragment) target;
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), TranslationHistoryActivity.class));
        }
    }
}
