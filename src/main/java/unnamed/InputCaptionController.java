/*
 * Manages the caption strip under a Material TextInputLayout and switches between no caption
 * (state 0), the helper text view (state 1) and the error view (state 2). addCaptionView and
 * removeCaptionView build the strip lazily and count its views, hiding the strip when the count
 * drops to zero. changeCaptionState moves between states either at once or through an AnimatorSet
 * whose animators come from addFadeAnimators. currentState, pendingState and currentAnimator are
 * shared by these calls, and refreshCaptionState cancels any running set before it starts a new
 * change.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class InputCaptionController {
    public final int translateDuration;
    public final int fadeInDuration;
    public final TimeInterpolator fadeInInterpolator;
    public final int fadeOutDuration;
    public final TimeInterpolator fadeOutInterpolator;
    public final TimeInterpolator translateInterpolator;
    public final float translateYDistance;
    public final Context context;
    /**
     * Holds the running state-change set until its end callback sets this back to null.
     */
    public AnimatorSet currentAnimator;
    /**
     * The state shown now; on the animated path it is only committed when the set ends.
     */
    public int currentState;
    public LinearLayout captionLayout;
    public ColorStateList captionColors;
    /**
     * Number of caption views added and not yet removed.
     */
    public int captionCount;
    public FrameLayout captionFrame;
    public CharSequence pendingErrorText;
    public int pendingState;
    public AppCompatTextView errorView;
    public int errorTextAppearance;
    public boolean helperTextEnabled;
    public int helperTextAppearance;
    public AppCompatTextView helperTextView;
    public CharSequence helperTextContent;
    public boolean helperTextActive;
    public ColorStateList helperTextColors;
    public CharSequence helperText;
    public Typeface captionTypeface;
    public final TextInputLayout inputLayout;
    public int captionTextAppearance;

    /**
     * The durations, interpolators and slide distance are resolved once here from the context's
     * resources and theme, so they are fixed for this controller's lifetime.
     */
    public InputCaptionController(TextInputLayout textInputLayout) {
        this.context = textInputLayout.getContext();
        this.inputLayout = textInputLayout;
        this.translateYDistance = context.getResources().getDimensionPixelSize(DimenIds.design_textinput_caption_translate_y);
        this.translateDuration = MotionResolver.resolveDuration(context, AttrIds2.motionDurationShort4, 217);
        this.fadeInDuration = MotionResolver.resolveDuration(context, AttrIds2.motionDurationMedium4, 167);
        this.fadeOutDuration = MotionResolver.resolveDuration(context, AttrIds2.motionDurationShort4, 167);
        this.translateInterpolator = MotionResolver.resolveInterpolator(context, AttrIds2.motionEasingEmphasizedDecelerateInterpolator, Interpolators.anticipateInterpolator);
        this.fadeInInterpolator = MotionResolver.resolveInterpolator(context, AttrIds2.motionEasingEmphasizedDecelerateInterpolator, Interpolators.linearInterpolator);
        this.fadeOutInterpolator = MotionResolver.resolveInterpolator(context, AttrIds2.motionEasingLinearInterpolator, Interpolators.linearInterpolator);
    }

    /**
     * On first use this builds the strip: a horizontal LinearLayout added to the input layout at
     * full width and wrapped height. It holds a FrameLayout of width 0 and weight 1, so the frame
     * takes whatever space the other caption views leave.
     */
    public final void addCaptionView(AppCompatTextView appCompatTextView, int i) {
        if (this.captionLayout == null && this.captionFrame == null) {
            Context context = this.context;
            LinearLayout linearLayout = new LinearLayout(context);
            this.captionLayout = linearLayout;
            linearLayout.setOrientation(0);
            TextInputLayout textInputLayout = this.inputLayout;
            textInputLayout.addView(this.captionLayout, -1, -2);
            FrameLayout frameLayout = new FrameLayout(context);
            this.captionFrame = frameLayout;
            this.captionLayout.addView(frameLayout, new LinearLayout.LayoutParams(0, -2, 1.0f));
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                updateCaptionPadding();
            }
        }
        // Indexes 0 and 1 stack inside the weighted frame, and any other index is placed after it
        // at its own wrapped size. removeCaptionView needs the same index to find the right
        // parent.
        if (i == 0 || i == 1) {
            this.captionFrame.setVisibility(0);
            this.captionFrame.addView(appCompatTextView);
        } else {
            this.captionLayout.addView(appCompatTextView, new LinearLayout.LayoutParams(-2, -2));
        }
        this.captionLayout.setVisibility(0);
        this.captionCount++;
    }

    /**
     * At large font scale the strip uses fixed horizontal and top padding dimensions. Otherwise it
     * copies the EditText's start and end padding and uses the default top padding. Bottom padding
     * is always 0.
     */
    public final void updateCaptionPadding() {
        EditText editText;
        if (this.captionLayout == null || (editText = this.inputLayout.getEditText()) == null) {
            return;
        }
        Context context = this.context;
        boolean isLargeFontScale = TypedArrayResolver.isLargeFontScale(context);
        LinearLayout linearLayout = this.captionLayout;
        int dimensionPixelSize = DimenIds.material_helper_text_font_1_3_padding_horizontal;
        int paddingStart = editText.getPaddingStart();
        int dimensionPixelSize2 = isLargeFontScale ? context.getResources().getDimensionPixelSize(dimensionPixelSize) : paddingStart;
        int dimensionPixelSize3 = DimenIds.material_helper_text_font_1_3_padding_top;
        int dimensionPixelSize4 = context.getResources().getDimensionPixelSize(DimenIds.material_helper_text_default_padding_top);
        int dimensionPixelSize5 = isLargeFontScale ? context.getResources().getDimensionPixelSize(dimensionPixelSize3) : dimensionPixelSize4;
        int dimensionPixelSize6 = DimenIds.material_helper_text_font_1_3_padding_horizontal;
        int paddingEnd = editText.getPaddingEnd();
        linearLayout.setPaddingRelative(dimensionPixelSize2, dimensionPixelSize5, isLargeFontScale ? context.getResources().getDimensionPixelSize(dimensionPixelSize6) : paddingEnd, 0);
    }

    /**
     * Cancelling an AnimatorSet still fires onAnimationEnd, so the pending change jumps to its
     * target state instead of being dropped.
     */
    public final void cancelAnimation() {
        AnimatorSet animatorSet = this.currentAnimator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * Adds animators for the view of state i, for a change from i2 to i3. Nothing is added if the
     * view is null, the flag is false, or i is neither state. The incoming view fades to 1. The
     * outgoing view fades to 0 at once. Example: going from 1 to 2, the helper view fades out
     * while the error view waits fadeOutDuration, then fades in and slides from
     * -translateYDistance down to 0.
     */
    public final void addFadeAnimators(ArrayList<Animator> arrayList, boolean z, AppCompatTextView textView, int i, int i2, int i3) {
        int i4;
        if (textView != null && z && (i == i3 || i == i2)) {
            if (i == i3) {
                i4 = 1;
            } else {
                i4 = 0;
            }
            float f = 0.0f;
            if (i4 != 0) {
                f = 1.0f;
            }
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(textView, View.ALPHA, f);
            ofFloat.setDuration(i4 != 0 ? this.fadeInDuration : this.fadeOutDuration);
            ofFloat.setInterpolator(i4 != 0 ? this.fadeInInterpolator : this.fadeOutInterpolator);
            // The delay lets the outgoing view finish fading first; coming from state 0 there is
            // nothing to wait for.
            if (i == i3 && i2 != 0) {
                ofFloat.setStartDelay(this.fadeOutDuration);
            }
            arrayList.add(ofFloat);
            if (i == i3 && i2 != 0) {
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, -this.translateYDistance, 0.0f);
                ofFloat2.setDuration(this.translateDuration);
                ofFloat2.setInterpolator(this.translateInterpolator);
                ofFloat2.setStartDelay(this.fadeOutDuration);
                arrayList.add(ofFloat2);
            }
        }
    }

    // State 1 maps to helperTextView, state 2 to errorView, anything else to no view
    public final TextView getCaptionView(int i) {
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            return this.errorView;
        }
        return this.helperTextView;
    }

    /**
     * When state 1 is showing, the target becomes 2 if helper text is active and non-empty, else
     * 0. In other states the existing pendingState is kept.
     */
    public final void refreshCaptionState() {
        this.pendingErrorText = null;
        cancelAnimation();
        if (this.currentState == 1) {
            if (this.helperTextActive && !TextUtils.isEmpty(this.helperTextContent)) {
                this.pendingState = 2;
            } else {
                this.pendingState = 0;
            }
        }
        changeCaptionState(this.currentState, this.pendingState, shouldAnimateCaption(this.helperTextView, ""));
    }

    /**
     * If the frame is null, the view is removed from the strip itself. At count zero the strip
     * goes GONE and takes no layout space.
     */
    public final void removeCaptionView(AppCompatTextView textView, int i) {
        FrameLayout frameLayout;
        LinearLayout linearLayout = this.captionLayout;
        if (linearLayout == null) {
            return;
        }
        if ((i == 0 || i == 1) && (frameLayout = this.captionFrame) != null) {
            frameLayout.removeView(textView);
        } else {
            linearLayout.removeView(textView);
        }
        int i2 = this.captionCount - 1;
        this.captionCount = i2;
        if (i2 == 0) {
            linearLayout.setVisibility(8);
        }
    }

    /**
     * Animates only when the input layout is laid out and enabled, and then only if the state is
     * changing, the view is null, or its text differs from the given text.
     */
    public final boolean shouldAnimateCaption(AppCompatTextView textView, CharSequence charSequence) {
        TextInputLayout textInputLayout = this.inputLayout;
        return textInputLayout.isLaidOut() && textInputLayout.isEnabled() && (this.pendingState != this.currentState || textView == null || !TextUtils.equals(textView.getText(), charSequence));
    }

    /**
     * Returns at once when the states are equal. Whether the change animates or not, leaving state
     * 1 clears the helper text, and the input layout's t, w and z are then called in that order.
     */
    public final void changeCaptionState(final int oldState, final int newState, boolean z) {
        final TextView captionView;
        final TextView captionView2;
        if (oldState == newState) {
            return;
        }
        if (z) {
            AnimatorSet animatorSet = new AnimatorSet();
            this.currentAnimator = animatorSet;
            ArrayList arrayList = new ArrayList();
            // The error view is gated by helperTextActive and the helper view by
            // helperTextEnabled.
            addFadeAnimators(arrayList, this.helperTextActive, this.errorView, 2, oldState, newState);
            addFadeAnimators(arrayList, this.helperTextEnabled, this.helperTextView, 1, oldState, newState);
            PaywallHelper.playAnimatorsTogether(animatorSet, arrayList);
            final TextView captionView3 = getCaptionView(oldState);
            captionView2 = getCaptionView(newState);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animator) {
                    int i = newState;
                    InputCaptionController inputCaptionController = InputCaptionController.this;
                    inputCaptionController.currentState = i;
                    inputCaptionController.currentAnimator = null;
                    TextView textView = captionView3;
                    if (textView != null) {
                        textView.setVisibility(4);
                        if (oldState == 1 && inputCaptionController.helperTextView != null) {
                            inputCaptionController.helperTextView.setText((CharSequence) null);
                        }
                    }
                    TextView textView2 = captionView2;
                    if (textView2 != null) {
                        // Resets the slide and fade so that a cancelled set still leaves the
                        // incoming view fully shown in place.
                        textView2.setTranslationY(0.0f);
                        textView2.setAlpha(1.0f);
                    }
                }

                @Override
                public final void onAnimationStart(Animator animator) {
                    TextView textView = captionView2;
                    if (textView != null) {
                        // Showing the view at alpha 0 keeps it hidden until its delayed fade-in
                        // begins.
                        textView.setVisibility(0);
                        textView.setAlpha(0.0f);
                    }
                }
            });
            animatorSet.start();
        } else if (oldState != newState) {
            // State 0 has no view, so it is skipped on both sides.
            if (newState != 0 && (captionView2 = getCaptionView(newState)) != null) {
                captionView2.setVisibility(0);
                captionView2.setAlpha(1.0f);
            }
            if (oldState != 0 && (captionView = getCaptionView(oldState)) != null) {
                captionView.setVisibility(4);
                if (oldState == 1) {
                    captionView.setText((CharSequence) null);
                }
            }
            this.currentState = newState;
        }
        TextInputLayout textInputLayout = this.inputLayout;
        textInputLayout.t();
        textInputLayout.w(z, false);
        textInputLayout.z();
    }
}
