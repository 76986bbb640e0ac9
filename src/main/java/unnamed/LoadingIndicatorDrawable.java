/*
 * Holds the animation state of one loading indicator and exposes two animatable properties. Each
 * property writes into a shared LoadingIndicatorPainter snapshot and then invalidates the attached
 * drawable so it repaints. ROTATION forwards to applyRotation, which sets the color, and
 * ANIMATION_FRACTION sets the angle. The state and spec fields must be assigned before either
 * property is set.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.core.math.MathUtils;

import com.google.android.material.loadingindicator.LoadingIndicatorSpec;

public final class LoadingIndicatorDrawable {

    /**
     * Quantizes the fraction to steps of 1/650 and treats a full cycle (1.0) as 0. It then adds 50
     * degrees per cycle fraction, 140 per indicator step and 90 per unit of rotation beyond that
     * step, modulo 360. With indicatorIndex 1, rotation 0.5 and fraction 0.5, the angle is 0.5*50
     * + 0 + 0.5*90 = 70.
     */
    public static final Property ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
        @Override // android.util.Property
        public final Object get(Object obj) {
            return Float.valueOf(((LoadingIndicatorDrawable) obj).animationFraction);
        }

        @Override // android.util.Property
        public final void set(Object obj, Object obj2) {
            LoadingIndicatorDrawable loadingIndicatorDrawable = (LoadingIndicatorDrawable) obj;
            float floatValue = ((Float) obj2).floatValue();
            loadingIndicatorDrawable.animationFraction = floatValue;
            int i = (int) (650.0f * floatValue);
            int i2 = loadingIndicatorDrawable.indicatorIndex - 1;
            float f = loadingIndicatorDrawable.rotation - i2;
            float f2 = i / 650.0f;
            if (f2 == 1.0f) {
                f2 = 0.0f;
            }
            float f3 = (f2 * 50.0f) + (i2 * 140.0f) + (f * 90.0f);
            LoadingIndicatorPainter.LoadingIndicatorSnapshot snapshot = loadingIndicatorDrawable.state;
            float f4 = f3 % 360.0f;
            snapshot.angle = f4;
            Drawable drawable = loadingIndicatorDrawable.drawable;
            if (drawable != null) {
                drawable.invalidateSelf();
            }
        }
    };

    public static final AbstractErrorHandler ROTATION = new AbstractErrorHandler(0) {
        @Override
        public final void setValue(Object obj, float f) {
            ((LoadingIndicatorDrawable) obj).applyRotation(f);
        }

        @Override
        public final float getValue(Object obj) {
            return ((LoadingIndicatorDrawable) obj).rotation;
        }
    };

    public LoadingIndicatorPainter.LoadingIndicatorSnapshot state;

    public IndicatorAnimatorDelegate delegate;

    public IndicatorDrawable drawable;

    public LoadingIndicatorSpec spec;

    public int indicatorIndex;
    public float rotation;
    public float animationFraction;
    public ObjectAnimator animator;

    /**
     * Blends the color at step indicatorIndex-1 with the next one, wrapping around the color list,
     * and weights the blend by rotation minus that step, clamped to 0..1. With three colors,
     * indicatorIndex 4 and rotation 3.25, colors[0] and colors[1] are passed with weight 0.25.
     */
    public final void applyRotation(float f) {
        this.rotation = f;
        LoadingIndicatorPainter.LoadingIndicatorSnapshot snapshot = this.state;
        snapshot.fraction = f;
        int i = this.indicatorIndex - 1;
        int[] iArr = this.spec.indicatorColors;
        int length = i % iArr.length;
        int length2 = (length + 1) % iArr.length;
        int i2 = iArr[length];
        int i3 = iArr[length2];
        snapshot.color = ArgbBlender.blend(MathUtils.clamp(f - i, 0.0f, 1.0f), i2, i3);
        Drawable drawable = this.drawable;
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
