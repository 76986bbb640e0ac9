/*
 * Runnable that applies one stored int to one of two targets chosen by kind: for kind 0 the int is
 * a maximum height for a ResultSettingView, and for any other kind it is an import count for a
 * TranslationMemoryFragment.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.mg.translation.floatview.ResultSettingView;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;

public final class ResultUpdater implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public ResultUpdater(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int height = this.value;
        Object target = this.target;
        if (kind == 0) {
            // Limit the content to the given height and fit the scroll area above the bottom frame.
            ResultSettingView view = (ResultSettingView) target;
            TranslationResultSettingViewBinding binding = view.binding;
            // Nothing changes when the content already fits; only content taller than height is
            // clamped.
            if (view.contentView.getHeight() > height) {
                ViewGroup.LayoutParams layoutParams = view.contentView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = height;
                    view.contentView.setLayoutParams(layoutParams);
                }
                View bottomFrame = binding.thirdRow;
                View scrollView = binding.scrollView;
                int bottomHeight = bottomFrame.getHeight();
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) scrollView.getLayoutParams();
                if (params != null) {
                    // The scroll area gets whatever remains after the bottom row and its own
                    // bottom margin, e.g. 800 - 120 - 16 = 664; a result of zero or less is
                    // skipped.
                    int newHeight = height - bottomHeight - params.bottomMargin;
                    if (newHeight > 0) {
                        params.height = newHeight;
                        scrollView.setLayoutParams(params);
                    }
                }
            }
        } else {
            TranslationMemoryFragment fragment = (TranslationMemoryFragment) target;
            // The fragment is updated only while it is added. A positive count shows a success
            // message with the count and reruns the search with null; zero or less shows the
            // failure message.
            if (fragment.isAdded()) {
                if (height > 0) {
                    fragment.showToastIfAttached(fragment.getString(R.string.tm_import_success, height));
                    fragment.search(null);
                    return;
                }
                fragment.showToastIfAttached(fragment.getString(R.string.tm_import_failed));
            }
        }
    }
}
