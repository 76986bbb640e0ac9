/*
 * Base for setters that push a value onto one View property, each subclass passing the result of
 * getValue for the input to a different View setter. applyValue is the single abstract step, and
 * the constructor sets shape and mode to 0, curve to null and points to a new empty list.
 * ProgressSetter keeps extra state that caches a failed reflective lookup. CustomAttributeSetter
 * keeps a constraint set and a reusable one-element array.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public abstract class ViewPropertySetter extends ValueCurve {

    /**
     * Each instance gets its own points list, so setters never share point data through this
     * field.
     */
    public ViewPropertySetter() {
        shape = 0;
        curve = null;
        mode = 0;
        points = new ArrayList<>();
    }

    public static final class AlphaSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setAlpha(getValue(value));
        }
    }

    public static final class ElevationSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setElevation(getValue(value));
        }
    }

    public static final class RotationSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setRotation(getValue(value));
        }
    }

    public static final class RotationXSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setRotationX(getValue(value));
        }
    }

    public static final class RotationYSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setRotationY(getValue(value));
        }
    }

    public static final class ScaleXSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setScaleX(getValue(value));
        }
    }

    public static final class ScaleYSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setScaleY(getValue(value));
        }
    }

    /**
     * Ignores every value and leaves the view untouched.
     */
    public static final class NoOpSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
        }
    }

    public static final class ProgressSetter extends ViewPropertySetter {
        /**
         * Set once setProgress cannot be found by reflection, after which targets that are not
         * MotionLayout are skipped without another lookup; the flag belongs to this setter
         * instance, not to a view class.
         */
        public boolean methodUnavailable;

        @Override
        public final void applyValue(View target, float value) {
            // MotionLayout is driven by a direct call, with no reflection.
            if (target instanceof MotionLayout) {
                ((MotionLayout) target).setProgress(getValue(value));
                return;
            }
            // Other views are driven through a public setProgress(float) looked up by reflection
            if (methodUnavailable) {
                return;
            }
            // The lookup runs again on every call while it keeps succeeding; only a
            // NoSuchMethodException is remembered.
            Method method = null;
            try {
                method = target.getClass().getMethod("setProgress", float.class);
            } catch (final NoSuchMethodException e) {
                methodUnavailable = true;
            }
            if (method != null) {
                try {
                    // The getValue result is autoboxed to Float for invoke; access and invocation
                    // errors are swallowed, and the next call tries again.
                    method.invoke(target, getValue(value));
                } catch (final IllegalAccessException | InvocationTargetException ignored) {
                }
            }
        }
    }

    public static final class TranslationXSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setTranslationX(getValue(value));
        }
    }

    public static final class TranslationYSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setTranslationY(getValue(value));
        }
    }

    public static final class TranslationZSetter extends ViewPropertySetter {
        @Override
        public final void applyValue(View target, float value) {
            target.setTranslationZ(getValue(value));
        }
    }

    /**
     * Receives the raw input, which each subclass maps through getValue before applying it.
     */
    public abstract void applyValue(View target, float value);

    public static final class CustomAttributeSetter extends ViewPropertySetter {
        /**
         * Reused on every call instead of allocating a new array, and its single slot holds the
         * latest value.
         */
        public final float[] valueHolder = new float[1];
        /**
         * Starts null and is set only through setConstraintSet, then passed to
         * CustomAttributeHelper as it stands.
         */
        public androidx.constraintlayout.widget.a constraintSet;

        @Override
        public final void setConstraintSet(androidx.constraintlayout.widget.a set) {
            constraintSet = set;
        }

        @Override
        public final void applyValue(View target, float value) {
            valueHolder[0] = getValue(value);
            // The helper receives the shared array, so it sees only the value written just before
            // the call.
            CustomAttributeHelper.applyCustomAttribute(constraintSet, target, valueHolder);
        }
    }
}
