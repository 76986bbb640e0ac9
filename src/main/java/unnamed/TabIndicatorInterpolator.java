/*
 * Sets the tab indicator's horizontal bounds for a point part-way between two tabs, and in one
 * mode its alpha as well. The selector fixed at construction chooses between a stretching slide
 * and a fade.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorInterpolator extends com.google.android.material.tabs.a {
    public final int interpolation;

    public TabIndicatorInterpolator(int i) {
        super();
        this.interpolation = i;
    }

    @Override
    public final void b(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        switch (interpolation) {
            case 0: {
                RectF downRect = com.google.android.material.tabs.a.a(tabLayout, startTab);
                RectF upRect = com.google.android.material.tabs.a.a(tabLayout, endTab);
                float leftFraction;
                float rightFraction;

                // the leading edge moves faster than the trailing one
                if (downRect.left < upRect.left) {
                    leftFraction = (float)(1.0 - Math.cos(fraction * 3.141592653589793 / 2.0d));
                    rightFraction = (float)Math.sin(fraction * 3.141592653589793 / 2.0d);
                } else {
                    leftFraction = (float)Math.sin(fraction * 3.141592653589793 / 2.0d);
                    rightFraction = (float)(1.0 - Math.cos(fraction * 3.141592653589793 / 2.0d));
                }

                // Only left and right change. Top and bottom are read back from the current
                // bounds.
                indicator.setBounds(Interpolators.lerpInt(leftFraction, (int)downRect.left, (int)upRect.left), indicator.getBounds().top, Interpolators.lerpInt(rightFraction, (int)downRect.right, (int)upRect.right), indicator.getBounds().bottom);
                break;
            }

            default: {
                // fade out over the start tab, then fade in over the end tab
                RectF downRect = com.google.android.material.tabs.a.a(tabLayout, fraction < 0.5F ? startTab : endTab);
                float alpha;

                if (fraction < 0.5F) {
                    alpha = Interpolators.mapRange(1.0F, 0.0F, 0.0F, 0.5F, fraction);
                } else {
                    alpha = Interpolators.mapRange(0.0F, 1.0F, 0.5F, 1.0F, fraction);
                }

                indicator.setBounds((int) downRect.left, indicator.getBounds().top, (int) downRect.right, indicator.getBounds().bottom);
                // Multiplied by 255 to get the integer that Drawable.setAlpha takes, with the cast
                // truncating any fraction.
                indicator.setAlpha((int) (alpha * 255));
                break;
            }
        }
    }
}
