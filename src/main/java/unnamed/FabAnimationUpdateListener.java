/*
 * Animation update listener that, on each frame, turns the animator's Float value into alpha and X
 * and Y scale for the button held in impl.v. It stores an interpolated Y value in impl.p and
 * passes that value, with a shared Matrix, to impl.a before setting the matrix as the button's
 * image matrix. All start and end values are fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener
{

    public final android.graphics.Matrix matrix;
    public final float endAlpha;
    public final float endScaleX;
    public final float endY;
    public final float startAlpha;
    public final float startScaleX;
    public final float startScaleY;
    public final float startY;
    public final com.google.android.material.floatingactionbutton.i button;

    public FabAnimationUpdateListener(com.google.android.material.floatingactionbutton.i impl, float startAlpha, float endAlpha, float startScaleX, float endScaleX, float startScaleY, float startY, float endY, android.graphics.Matrix matrix)
    {
        button = impl;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.startScaleX = startScaleX;
        this.endScaleX = endScaleX;
        this.startScaleY = startScaleY;
        this.startY = startY;
        this.endY = endY;
        this.matrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator)
    {
        // The animator must produce Float values; any other type fails this cast.
        float fraction = ((Float)animator.getAnimatedValue()).floatValue();
        com.google.android.material.floatingactionbutton.i impl = button;
        FloatingActionButton floatingactionbutton = impl.v;
        // Alpha goes through mapRange with 0 and 0.2 as its extra bounds, while the scales use
        // lerp over the whole fraction.
        floatingactionbutton.setAlpha(Interpolators.mapRange(startAlpha, endAlpha, 0.0F, 0.2F, fraction));
        floatingactionbutton.setScaleX(Interpolators.lerp(startScaleX, endScaleX, fraction));
        floatingactionbutton.setScaleY(Interpolators.lerp(startScaleY, endScaleX, fraction));
        impl.p = Interpolators.lerp(startY, endY, fraction);
        float scale = Interpolators.lerp(startY, endY, fraction);
        // The same Matrix instance is reused on every frame: it is handed to impl.a and then
        // applied, with no allocation per update.
        android.graphics.Matrix matrix1 = matrix;
        impl.a(scale, matrix1);
        floatingactionbutton.setImageMatrix(matrix1);
    }
}
