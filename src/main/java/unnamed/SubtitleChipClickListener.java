package unnamed;

import android.content.Intent;
import android.view.View;

import com.mg.yurao.module.history.TranslationHistoryActivity;

/**
 * Click listener of the home screen header. kind picks the branch; target is cast to the type
 * that branch expects.
 */
public final class SubtitleChipClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SubtitleChipClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                // 历史记录按钮
                HomeFragment fragment = (HomeFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), TranslationHistoryActivity.class));
                return;
            }
            default:
                return;
        }
    }
}
