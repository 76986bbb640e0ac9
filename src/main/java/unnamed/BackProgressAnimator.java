/*
 * Scales and slides a view in response to back-gesture progress. updateProgress is called
 * repeatedly while the gesture moves: it stretches or squeezes the view horizontally from its
 * attached edge, shrinks it vertically and counter-scales each direct child. startTranslation then
 * slides the view off that edge, and resetScale animates all those scales back to 1. The three
 * pixel distances are read once in the constructor and divided by the current view size on each
 * update, so the visible change in pixels stays the same whatever the view's size. The view,
 * interpolator, animator field and duration constants are inherited from MotionAnimator.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class BackProgressAnimator extends MotionAnimator<View>
{
    /**
     * Pixel width the view may lose horizontally when it shrinks; updateProgress divides it by the
     * view width to get a scale fraction.
     */
    public final float shrinkXDistance;
    /**
     * Pixel width the view may gain horizontally when it grows; updateProgress turns it into a
     * fraction of the width in the same way.
     */
    public final float growXDistance;
    /**
     * Pixel height taken off the view, applied whether the view is growing or shrinking
     * horizontally.
     */
    public final float scaleYDistance;

    public BackProgressAnimator(final View view) {
        super(view);
        final Resources resources = view.getResources();
        this.shrinkXDistance = resources.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growXDistance = resources.getDimension(DimenIds.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.scaleYDistance = resources.getDimension(DimenIds.m3_back_progress_side_container_max_scale_y_distance);
    }

    /**
     * The animator field is set to null before anything else, so a second call finds null and
     * returns at once. Only when a BackEventState was present does it animate the view and every
     * direct child back to scale 1 over durationShort2.
     */
    public final void resetScale() {
        final BackEventState animator = this.animator;
        this.animator = null;
        if (animator == null) {
            return;
        }
        final AnimatorSet set = new AnimatorSet();
        final View view = this.view;
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, new float[] { 1.0f }), ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[] { 1.0f }));
        // updateProgress also scaled the children, so they are reset here too; each playTogether
        // call adds to the same set, so all the resets run as one animation.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
                set.playTogether(ObjectAnimator.ofFloat(((ViewGroup)view).getChildAt(i), View.SCALE_X, new float[] { 1.0f }), ObjectAnimator.ofFloat(((ViewGroup)view).getChildAt(i), View.SCALE_Y, new float[] { 1.0f }));
            }
        }
        set.setDuration(durationShort2);
        set.start();
    }

    /**
     * swipeEdge 0 is treated as a swipe from the left, and that flag goes to SlideEndListener with
     * the gravity. SlideEndListener is added before the caller's listener, so it receives each
     * animator event first.
     */
    public final void startTranslation(final BackEventState backEventState, final int gravity, final AnimatorListenerAdapter animatorListenerAdapter, final ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        int swipeFromLeft;
        if (backEventState.swipeEdge == 0) {
            swipeFromLeft = 1;
        }
        else {
            swipeFromLeft = 0;
        }
        int gravityLeft;
        // The gravity is first resolved against the layout direction, so START becomes LEFT in a
        // left-to-right layout. RIGHT (0x5) masked with 0x3 gives 0x1 and fails this test, while
        // LEFT passes.
        if ((Gravity.getAbsoluteGravity(gravity, this.view.getLayoutDirection()) & 0x3) == 0x3) {
            gravityLeft = 1;
        }
        else {
            gravityLeft = 0;
        }
        // The current scaled width is used, so a view already squeezed by updateProgress travels
        // only its visible width, plus the margin on its attached side. Example: width 300, scaleX
        // 0.9 and leftMargin 16 give x = -(270 + 16) = -286.
        final float scaledWidth = this.view.getWidth() * this.view.getScaleX();
        final ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        int margin;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            if (gravityLeft != 0) {
                margin = marginLayoutParams.leftMargin;
            }
            else {
                margin = marginLayoutParams.rightMargin;
            }
        }
        else {
            // Without margin layout params, no margin is added to the travel distance.
            margin = 0;
        }
        // Slide the view fully off the edge it is attached to
        float x;
        if (gravityLeft != 0) {
            x = -(scaledWidth + margin);
        }
        else {
            x = scaledWidth + margin;
        }
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, new float[] { x });
        if (animatorUpdateListener != null) {
            ofFloat.addUpdateListener(animatorUpdateListener);
        }
        ofFloat.setInterpolator(new ProgressInterpolator());
        ofFloat.setDuration(Interpolators.lerpInt(backEventState.progress, durationShort3, durationMedium));
        ofFloat.addListener(new SlideEndListener(this, swipeFromLeft != 0, gravity));
        ofFloat.addListener(animatorListenerAdapter);
        ofFloat.start();
    }

    /**
     * Raw progress is mapped through the inherited interpolator, and the scales come from the
     * fixed pixel distances divided by the view size. A view with zero width or height returns
     * early, which also keeps the divisions below from dividing by zero.
     */
    public final void updateProgress(final float progress, final int absoluteGravity, final boolean isLeftSwipe) {
        final float interpolation = this.interpolator.getInterpolation(progress);
        int gravityLeft;
        if ((Gravity.getAbsoluteGravity(absoluteGravity, this.view.getLayoutDirection()) & 0x3) == 0x3) {
            gravityLeft = 1;
        }
        else {
            gravityLeft = 0;
        }
        // Grow when the swipe comes from the side the view is attached to, shrink otherwise
        int growing;
        if (isLeftSwipe == (gravityLeft != 0)) {
            growing = 1;
        }
        else {
            growing = 0;
        }
        final int width = this.view.getWidth();
        final int height = this.view.getHeight();
        if (width <= 0.0f) {
            return;
        }
        if (height <= 0.0f) {
            return;
        }
        // Example: width 400 and growXDistance 8 give growScale 0.02, so scaleDelta is lerped from
        // 0 toward 0.02. A shrink distance of 20 gives 0.05, which is negated so that scaleX moves
        // below 1.
        final float shrinkScale = this.shrinkXDistance / width;
        final float growScale = this.growXDistance / width;
        final float scaleYDistance = this.scaleYDistance;
        final float widthF = width;
        final float scaleYFactor = scaleYDistance / height;
        float pivotX;
        // With left gravity the pivot is at x 0, so the left edge stays fixed and the width
        // changes away from the attached edge; with right gravity the pivot is at the right edge.
        if (gravityLeft != 0) {
            pivotX = 0.0f;
        }
        else {
            pivotX = widthF;
        }
        this.view.setPivotX(pivotX);
        float targetScale;
        if (growing == 0) {
            targetScale = -shrinkScale;
        }
        else {
            targetScale = growScale;
        }
        final float scaleDelta = Interpolators.lerp(0.0f, targetScale, interpolation);
        final float scaleX = 1.0f + scaleDelta;
        float scaleY = 1.0f - Interpolators.lerp(0.0f, scaleYFactor, interpolation);
        // A NaN scale is never applied, so the view and its children keep their previous scales
        // for that update.
        if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
            this.view.setScaleX(scaleX);
            this.view.setScaleY(scaleY);
            if (this.view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup)this.view).getChildCount(); ++i) {
                    final View child = ((ViewGroup)this.view).getChildAt(i);
                    float childPivotX;
                    // For left gravity the pivot works out to width minus child.getLeft(), which
                    // is the parent's right edge in the child's coordinates. For right gravity,
                    // -child.getLeft() is the parent's left edge. The Y pivot, -getTop(), is the
                    // parent's top edge.
                    if (gravityLeft != 0) {
                        childPivotX = widthF - child.getRight();
                        childPivotX += child.getWidth();
                    }
                    else {
                        childPivotX = -child.getLeft();
                    }
                    child.setPivotX(childPivotX);
                    child.setPivotY((float)(-child.getTop()));
                    float childScaleX;
                    // While the view grows, each child gets 1 - scaleDelta, so its net width
                    // factor is (1 + d)(1 - d) = 1 - d², which nearly cancels the parent's
                    // stretch. While it shrinks, the children keep scale 1 and shrink along with
                    // the parent.
                    if (growing != 0) {
                        childScaleX = 1.0f - scaleDelta;
                    }
                    else {
                        childScaleX = 1.0f;
                    }
                    float childScaleY;
                    if (scaleY != 0.0f) {
                        // This makes the child's net Y factor (scaleY × childScaleY) equal its net
                        // X factor (scaleX × childScaleX), which keeps the child's aspect ratio. A
                        // zero scaleY falls back to 1 instead of dividing by zero.
                        childScaleY = scaleX / scaleY * childScaleX;
                    }
                    else {
                        childScaleY = 1.0f;
                    }
                    if (!Float.isNaN(childScaleX) && !Float.isNaN(childScaleY)) {
                        child.setScaleX(childScaleX);
                        child.setScaleY(childScaleY);
                    }
                }
            }
        }
    }
}
