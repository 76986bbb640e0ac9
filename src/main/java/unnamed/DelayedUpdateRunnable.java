/*
 * Carries one int and a target so that a single deferred step can be posted and run later, with
 * kind choosing the step. Kind 0 sets a MaterialButton's icon size, and kind 1 reports a font
 * retrieval failure with the int as the reason. Any other kind scrolls an UnlockFeaturesFragment's
 * list to the int as a position.
 */
package unnamed;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.button.MaterialButton;

public final class DelayedUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public DelayedUpdateRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        switch (kind) {
            case 0:
                MaterialButton button = (MaterialButton) target;
                button.setIconSize(value);
                break;
            case 1:
                // R8 name FontCallback.b: callbackFailAsync's lambda, the failure reason handed on
                ((ResourcesCompat.FontCallback) target).onFontRetrievalFailed(value);
                break;
            default:
                UnlockFeaturesFragment fragment = (UnlockFeaturesFragment) target;
                // By run time the fragment may be detached or its binding cleared; either case
                // ends the run without scrolling.
                if (fragment.isAdded()) {
                    FragmentUnlockFeaturesV4Binding binding = fragment.mViewDataBinding;
                    if (binding != null) {
                        // R8 name f0: RecyclerView.smoothScrollToPosition, to the chosen product
                        binding.recyclerView.smoothScrollToPosition(value);
                        return;
                    }
                    return;
                }
                break;
        }
    }
}
