/*
 * Animator listener whose behaviour is chosen by kind. For kind 1, when the animation ends on a
 * TranslationView, its hide-tip runnable is queued on the title view to run 4000 ms later. Every
 * other kind, and every repeat event, falls back to the adapter's empty handling.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.floatview.TranslationView;

public final class TranslationAnimatorListener extends AnimatorListenerAdapter {
  public final int kind;
  public final Object target;

  public TranslationAnimatorListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
    switch (kind) {
      // kind 0 (the loading indicator's index step) is done by Material's own
      // loading indicator drawable; the app never asks for it here.
      default:
        {
          super.onAnimationRepeat(animator);
          break;
        }
    }
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    switch (kind) {
      case 1:
        {
          TranslationView translationView = (TranslationView) target;
          Runnable hideTipRunnable = translationView.hideTipRunnable;
          TranslationResultCaptureBinding translationResultCaptureBinding =
              translationView.binding;
          // With a null binding nothing is scheduled, and the tip stays as it is.
          if (translationResultCaptureBinding != null) {
            // Removing first keeps a single pending hide, so each animation end restarts the 4000
            // ms wait instead of queuing another.
            translationResultCaptureBinding.tvTitle.removeCallbacks(hideTipRunnable);
            translationResultCaptureBinding.tvTitle.postDelayed(hideTipRunnable, 4000L);
            break;
          }
          break;
        }
      default:
        {
          super.onAnimationEnd(animation);
          break;
        }
    }
  }
}
