package unnamed;

import android.view.View;

/**
 * Click listener of the translate type dialog's tabs. kind picks the branch; target is cast to
 * the type that branch expects.
 */
public final class TranslateTypeTabClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TranslateTypeTabClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                // 免费 tab（AI 为 1，跳转为 2）
                ((TranslateTypeDialog) target).selectTab(0);
                return;
            default:
                return;
        }
    }
}
