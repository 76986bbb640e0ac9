/*
 * Shows and hides a clear-text icon at the end of a text field. The icon appears when the field or
 * the icon view has focus and the field has text (or endLayout.p is set), and hides otherwise.
 * Clicks, setUp, setChecked and posted visibility updates all go through animateToState, which
 * chooses between the scale-and-fade-in set and the fade-out animator. Both animators are built in
 * initAnimators and are null until then, so initAnimators must run before animateToState. editText
 * stays null until setEditText, and each place that uses it checks for null first.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
  /**
   * Fallback durations in milliseconds and the starting scale; the durations are passed as
   * defaults to resolveThemeDuration below.
   */
  private static final int ANIMATION_FADE_DURATION = 100;
  private static final int ANIMATION_SCALE_DURATION = 150;
  private static final float ANIMATION_SCALE_FROM_VALUE = 0.8f;
  /**
   * A click clears the text and then re-evaluates focus and text instead of toggling the icon.
   */
  public final View.OnClickListener clickListener = v -> {
    if (editText != null) {
      editText.getText().clear();
    }
    // Clearing the text makes shouldShowEndIcon false unless endLayout.p is set, so a click
    // normally fades the icon out.
    animateToState(shouldShowEndIcon());
  };

  public final FocusListener focusListener;

  public final int animationFadeDuration;
  public final int animationScaleDuration;
  public final TimeInterpolator linearInterpolator;
  public final TimeInterpolator emphasizedInterpolator;
  public AnimatorSet animatorSet;
  public ValueAnimator fadeOutAnim;
  public EditText editText;

  public ClearTextEndIconDelegate(com.google.android.material.textfield.a textInputLayout) {
    super(textInputLayout);
    // The same listener instance is returned for both edit-text focus and icon focus.
    focusListener = new FocusListener(this);
    // Both durations read the same theme attribute, so only their fallbacks differ: 100 for the
    // fade and 150 for the scale.
    animationFadeDuration =
        MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3,
            ANIMATION_FADE_DURATION);
    animationScaleDuration =
        MotionUtils.resolveThemeDuration(textInputLayout.getContext(), R.attr.motionDurationShort3,
            ANIMATION_SCALE_DURATION);
    linearInterpolator =
        MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator,
            Interpolators.linearInterpolator);
    // The scale-in uses this emphasized easing, while the fade-in and the fade-out both use the
    // linear one.
    emphasizedInterpolator =
        MotionUtils.resolveThemeInterpolator(textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator,
            Interpolators.anticipateInterpolator);
  }

  @Override
  public final void setUp() {
    // setUp animates only when endLayout.p is null, and setChecked below animates only when it is
    // non-null.
    if (endLayout.p != null) {
      return;
    }

    animateToState(shouldShowEndIcon());
  }

  @Override
  public final int getIconContentDescriptionRes() {
    return R.string.clear_text_end_icon_content_description;
  }

  @Override
  public final int getIconRes() {
    return R.drawable.mtrl_ic_cancel;
  }

  @Override
  public final View.OnFocusChangeListener getEditTextFocusListener() {
    return focusListener;
  }

  @Override
  public final View.OnClickListener getOnIconClickListener() {
    return clickListener;
  }

  @Override
  public final View.OnFocusChangeListener getEndIconFocusListener() {
    return focusListener;
  }

  @Override
  public final void setEditText(EditText input) {
    this.editText = input;
    // Visibility is set straight from the current focus and text, with no animation.
    this.textInputLayout.setEndIconVisible(shouldShowEndIcon());
  }

  @Override
  public final void setChecked(boolean checked) {
    if (endLayout.p == null) {
      return;
    }

    animateToState(checked);
  }

  @Override
  public final void initAnimators() {
    // The icon scales from 0.8 to 1 while it fades in, and both animators write to inputView on
    // every frame.
    ValueAnimator scaleAnim = ValueAnimator.ofFloat(ANIMATION_SCALE_FROM_VALUE, 1);
    scaleAnim.setInterpolator(emphasizedInterpolator);
    scaleAnim.setDuration(animationScaleDuration);
    scaleAnim.addUpdateListener(animation -> {
      float scaleValue = (float) animation.getAnimatedValue();
      inputView.setScaleX(scaleValue);
      inputView.setScaleY(scaleValue);
    });

    ValueAnimator fadeAnim = ValueAnimator.ofFloat(0f, 1f);
    fadeAnim.setInterpolator(linearInterpolator);
    fadeAnim.setDuration(animationFadeDuration);
    fadeAnim.addUpdateListener(
        (ValueAnimator valueAnimator) -> {
          float alpha = (float) valueAnimator.getAnimatedValue();
          inputView.setAlpha(alpha);
        });

    animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleAnim, fadeAnim);

    animatorSet.addListener(new FadeInAnimatorListener(this, 0));

    // Fade-out has no scale part, so the icon keeps its last scale while it becomes transparent.
    fadeOutAnim = ValueAnimator.ofFloat(1f, 0f);
    fadeOutAnim.setInterpolator(linearInterpolator);
    fadeOutAnim.setDuration(animationFadeDuration);
    fadeOutAnim.addUpdateListener(
        (ValueAnimator valueAnimator) -> {
          float alpha = (float) valueAnimator.getAnimatedValue();
          inputView.setAlpha(alpha);
        });

    fadeOutAnim.addListener(new ExpandableAnimatorListener(this, 0));
  }

  @Override
  public final void postEndIconVisibilityUpdate() {
    if (editText != null) {
      // Posting to the edit text's queue runs the check later on that view's thread, not inside
      // the caller's frame.
      editText.post(() -> animateToState(shouldShowEndIcon()));
    }
  }

  public final void animateToState(boolean shouldShowEndIcon) {
    // If we've already animated to the correct state, we must end the animation here.
    boolean alreadyInState = endLayout.d() == shouldShowEndIcon;
    // The show branch does nothing while the fade-in set is running, so repeated show requests
    // never restart it. Otherwise it cancels any fade-out and starts the set. If the icon is
    // already shown, end() jumps to full scale and alpha at once.
    if (shouldShowEndIcon && !animatorSet.isRunning()) {
      fadeOutAnim.cancel();
      animatorSet.start();
      if (alreadyInState) {
        animatorSet.end();
      }
    } else if (!shouldShowEndIcon) {
      // The hide branch always cancels the set and starts the fade-out. When the icon is already
      // hidden, end() jumps to alpha 0 at once.
      animatorSet.cancel();
      fadeOutAnim.start();
      if (alreadyInState) {
        fadeOutAnim.end();
      }
    }
  }

  public final boolean shouldShowEndIcon() {
    // Requires an attached edit text, focus on it or on the icon view, and either text or a
    // non-null endLayout.p. For example, a focused but empty field with endLayout.p null gives
    // false.
    return editText != null
        && (editText.hasFocus() || inputView.hasFocus())
        && (editText.getText().length() > 0 || endLayout.p != null);
  }
}
