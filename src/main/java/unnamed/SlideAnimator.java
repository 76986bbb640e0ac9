/*
 * Hides a view by sliding it horizontally. The hidden offset is the measured width plus the right
 * margin, so a 200-pixel view with a 16-pixel margin moves 216 pixels right. The shown offset is
 * 0.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

public final class SlideAnimator extends ViewAnimationStrategy {
    @Override
    public final <V extends View> int getHiddenOffset(V v, ViewGroup.MarginLayoutParams marginLayoutParams) {
        return v.getMeasuredWidth() + marginLayoutParams.rightMargin;
    }

    @Override
    public final int getShownOffset() {
        return 0;
    }

    @Override
    public final ViewPropertyAnimator animateTo(int i, View view) {
        return view.animate().translationX((float) i);
    }
}
