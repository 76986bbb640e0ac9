/*
 * Animates label views by recording their visibility under one key at the start and at the end of
 * a transition. The two capture methods store the value, and createAnimator compares the stored
 * pair. Only a GONE-to-VISIBLE change gets an animator, which takes the end view's alpha from 0 to
 * 1. Every other case, including missing captures and a VISIBLE-to-GONE change, returns a null
 * animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fades the labels in when their visibility changes from GONE to VISIBLE.
 */
public final class NavigationRailTransition extends Transition {
  private static final String PROP_NAME_NAVIGATION_RAIL_LABEL_VISIBILITY =
      "NavigationRailLabelVisibility";

  @Override
  public final void captureStartValues(ViewValues transitionValues) {
    transitionValues.values.put(
        PROP_NAME_NAVIGATION_RAIL_LABEL_VISIBILITY, transitionValues.view.getVisibility());
  }

  @Override
  public final void captureEndValues(ViewValues transitionValues) {
    transitionValues.values.put(
        PROP_NAME_NAVIGATION_RAIL_LABEL_VISIBILITY, transitionValues.view.getVisibility());
  }

  @Override
  public final Animator createAnimator(
      ViewGroup sceneRoot,
      ViewValues startValues,
      ViewValues endValues) {
    // Either capture may be absent, so both value sets and both stored entries are checked before
    // the int casts below, which would throw on null.
    if (startValues == null
        || endValues == null
        || startValues.values.get(PROP_NAME_NAVIGATION_RAIL_LABEL_VISIBILITY) == null
        || endValues.values.get(PROP_NAME_NAVIGATION_RAIL_LABEL_VISIBILITY) == null) {
      return null;
    }
    if ((int) startValues.values.get(PROP_NAME_NAVIGATION_RAIL_LABEL_VISIBILITY)
        == View.GONE && (int) endValues.values.get(PROP_NAME_NAVIGATION_RAIL_LABEL_VISIBILITY)
        == View.VISIBLE) {
      // Visibility changing from GONE to VISIBLE
      View labelsView = endValues.view;
      // No duration or interpolator is set here; the animator only drives alpha on the end view.
      ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
      animator.addUpdateListener(
          animation -> labelsView.setAlpha((float) animation.getAnimatedValue()));
      return animator;
    } else {
      return null;
    }
  }
}
