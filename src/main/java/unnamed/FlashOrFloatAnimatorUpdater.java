/*
 * Applies each animator frame to one of two targets picked by mode. Mode zero sets the alpha of a
 * ScreenFlashView, and any other mode moves a floating ball window horizontally.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.WindowManager;

import androidx.camera.view.ScreenFlashView;

import com.mg.translation.floatview.mode.FloatTranslateMode;

public final class FlashOrFloatAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
	public final int mode;
	public final Object target;

	public FlashOrFloatAnimatorUpdater(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator valueAnimator) {
		if (this.mode != 0) {
			// Casts depend on mode: this branch needs Integer values and a FloatTranslateMode
			// target, and mode 0 needs Float values.
			FloatTranslateMode floatTranslateMode = (FloatTranslateMode) this.target;
			if (floatTranslateMode.ballView != null) {
				WindowManager.LayoutParams layoutParams = floatTranslateMode.layoutParams;
				if (layoutParams != null) {
					layoutParams.x = (Integer) valueAnimator.getAnimatedValue();
					try {
						// updateViewLayout throws if the ball view has left the window manager,
						// and that frame is then skipped.
						floatTranslateMode.windowManager.updateViewLayout(floatTranslateMode.ballView, floatTranslateMode.layoutParams);
					} catch (Exception e) {
						e.getMessage();
					}
				}
			}
		} else {
			// CameraX ramps the flash overlay to full opacity with this update.
			((ScreenFlashView) this.target).setAlpha((Float) valueAnimator.getAnimatedValue());
		}
	}
}
