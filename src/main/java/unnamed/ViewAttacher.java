package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.mg.yurao.R;

/**
 * Entry animation of the float windows: a window just added to the window manager fades in. The
 * running animator is kept in the view's tag (animatorTagId) so it can be cancelled when the
 * window is detached or removed; the tag is cleared when the animation ends.
 */
public final class ViewAttacher {
    public static final int animatorTagId = R.id.float_view_animator_tag;

    private ViewAttacher() {
    }

    public static void attach(View view) {
        onAttach(view);
    }

    public static void onViewAdded(View view) {
        onAttach(view);
    }

    /** Fades the window in over 200 ms. */
    public static void onAttach(View view) {
        if (view == null) {
            return;
        }
        cancel(view);
        view.setAlpha(0f);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator.setDuration(200);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The finished animator is no longer kept on the view.
                view.setTag(animatorTagId, null);
            }
        });
        view.setTag(animatorTagId, animator);
        animator.start();
    }

    public static void onDetach(View view) {
        cancel(view);
    }

    public static void beforeRemove(View view) {
        cancel(view);
    }

    /** Ends a running fade so it does not touch a window that is going away. */
    private static void cancel(View view) {
        if (view == null) {
            return;
        }
        Object tag = view.getTag(animatorTagId);
        if (tag instanceof Animator) {
            ((Animator) tag).cancel();
        }
        view.setTag(animatorTagId, null);
        view.setAlpha(1f);
    }
}
