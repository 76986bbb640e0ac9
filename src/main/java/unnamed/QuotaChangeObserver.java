package unnamed;

import com.mg.translation.floatview.TextInputView;

/**
 * Observer of "AI_QUOTA_CHANGE": the AI translation quota changed, so the input window refreshes
 * its quota line. kind is kept for the holder pattern; the target is a TextInputView.
 */
public final class QuotaChangeObserver implements ValueObserver {
    public final int kind;
    public final Object target;

    public QuotaChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        ((TextInputView) target).updateQuota();
    }
}
