/*
 * Animator listener whose mode picks the target and the event it reacts to. Mode 0 calls into a
 * ClearTextEndIconDelegate when the animation starts; mode 1 hides a TranslationView's container
 * when it ends. Every other pairing of mode and event falls through to the adapter's empty
 * default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.mg.translation.floatview.TranslationView;

public final class TranslationViewAnimListener extends AnimatorListenerAdapter {

    //0为ClearTextEndIconDelegate，1为TranslationView
    public final int mode;

    public final Object target;

    public TranslationViewAnimListener(Object target, int m) {
        this.mode = m;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:{
                // The cast assumes target matches the mode; a mismatched pair throws
                // ClassCastException.
                ClearTextEndIconDelegate t = (ClearTextEndIconDelegate)this.target;
                t.b.i(true);
            }
            break;
            default:super.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1: {
                TranslationView t = (TranslationView) this.target;
                // A detached view is left as it is, so an animation ending after the view leaves
                // the window does not touch its binding.
                if(t.isAttachedToWindow()) {
                    // 动画结束完全隐藏容器
                    t.binding.container.setVisibility(View.GONE);
                }
            }
            break;
            default:super.onAnimationEnd(animation);
        }
    }
}
