/*
 * Keeps the voice recognition view's pulse animation looping: when an animation this listener is
 * attached to ends, it restarts the view's pulseAnimator, but only while the view's wavesRunning
 * flag is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mg.translation.floatview.FloatVoiceRecognitionView;

final
public class AnimationEndRestarter extends AnimatorListenerAdapter
{
    public final FloatVoiceRecognitionView view;

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.view.wavesRunning) {
            this.view.pulseAnimator.start();
        }
    }

    public AnimationEndRestarter(FloatVoiceRecognitionView floatVoiceRecognitionView) {
        this.view = floatVoiceRecognitionView;
    }
}
