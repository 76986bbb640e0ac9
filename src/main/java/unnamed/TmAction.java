package unnamed;

import android.content.Intent;

import com.mg.yurao.module.setting.glossary.GlossaryActivity;

/**
 * The translation memory row of ProfileFragment's menu: opens the glossary screen on its translation memory.
 */
public final class TmAction implements Runnable {
    public final int kind;
    public final Object target;

    public TmAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ProfileFragment fragment = (ProfileFragment) target;
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), GlossaryActivity.class)
                    .putExtra(GlossaryActivity.EXTRA_TRANSLATION_MEMORY, true));
        }
    }
}
