/*
 * Drives cyclic animation of View properties. Each subclass turns a time into a value and writes
 * it to one property. computeValue reads amplitude, rate and offset from the curve at the given
 * time. It advances the instance's phase by elapsed nanoseconds times the rate and wraps the phase
 * by one. It records the phase in the ViewFloatStore under the view and attribute name, and
 * returns amplitude times calculateWave(phase) plus offset. CustomAttribute builds its own curve
 * in setup from keyed constraint attributes and writes several values at once. The changed flag
 * set during a call is what applyToView returns.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintAttribute;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public abstract class ViewPropertyAnimator extends TimeCycleSpline {

    /**
     * Phase starts as NaN, so the first computeValue seeds it from the store. outputs needs three
     * slots because computeValue reads indexes 0 to 2.
     */
    public ViewPropertyAnimator() {
        mode = 0;
        indexes = new int[10];
        values = new float[10][3];
        outputs = new float[3];
        changed = false;
        phase = Float.NaN;
    }

    public abstract boolean applyToView(float timePhase, long currentTime,
                                        ViewFloatStore floatCache, View mView);

    /**
     * Advances the cyclic phase by the elapsed time, stores the phase for the view
     * and returns the value for this frame.
     */
    public final float computeValue(float time, long nanoTime,
                                    ViewFloatStore floatStore, View mView) {
        // After this call outputs[0] is the amplitude multiplied by the wave, outputs[1] is the
        // rate and outputs[2] is the offset.
        curve.getPosition(time, outputs);
        float v = outputs[1];
        // With zero rate the phase is not advanced and lastTimeNanos is not updated. The next call
        // with a nonzero rate therefore measures elapsed time from the last call that did advance.
        if (v == 0) {
            changed = false;
            return outputs[2];
        }

        // Seeds the phase on first use from any value stored for this view and attribute, and
        // falls back to 0 when none exists.
        if (Float.isNaN(phase)) {
            phase = floatStore.getViewFloat(mView, attributeName);

            if (Float.isNaN(phase)) {
                phase = 0;
            }
        }
        // Example: 0.5 s elapsed (5e8 ns) at rate 3 from phase 0.2 gives 1.5 + 0.2 = 1.7, and %
        // 1.0 leaves 0.7. Java's % keeps the sign, so a negative rate can leave a negative phase.
        double newPhase = (nanoTime - lastTimeNanos) * 1.0E-9 * v + phase;
        phase = (float) (newPhase % 1.0);
        // The store maps each View to a map from attribute name to a float array whose slot 0
        // holds the phase.
        HashMap viewMap = (HashMap) floatStore.viewValues;
        if (!viewMap.containsKey(mView)) {
            HashMap attributeMap = new HashMap<>();
            attributeMap.put(attributeName, new float[]{phase});
            viewMap.put(mView, attributeMap);
        } else {
            HashMap attributeMap = (HashMap) viewMap.get(mView);
            // A view key mapped to null is treated like a new view: a fresh map is made and
            // stored.
            if (attributeMap == null) {
                attributeMap = new HashMap<>();
            }
            if (!attributeMap.containsKey(attributeName)) {
                attributeMap.put(attributeName, new float[]{phase});
                viewMap.put(mView, attributeMap);
            } else {
                float[] stored = (float[]) attributeMap.get(attributeName);
                // A missing or empty stored array is replaced by a one-element array, so slot 0
                // can always be written.
                if (stored == null) {
                    stored = new float[0];
                }
                if (stored.length <= 0) {
                    stored = Arrays.copyOf(stored, 1);
                }
                stored[0] = phase;
                attributeMap.put(attributeName, stored);
            }
        }
        // Updated only after the phase has used the old timestamp, so the next call measures from
        // this frame.
        lastTimeNanos = nanoTime;
        float value = outputs[0] * calculateWave(phase) + outputs[2];
        // The zero-rate case returned earlier, so v is nonzero here and this always sets changed
        // to true.
        changed = !(outputs[0] == 0 && v == 0);

        return value;
    }

    public static final class CustomAttribute extends ViewPropertyAnimator {

        /**
         * Holds the interpolated values, followed by the rate and then the offset, in the layout
         * setup builds the curve with.
         */
        public float[] tempValues;
        /**
         * Keyed by frame position. The first entry is also used as the template when the values
         * are written to the view.
         */
        public SparseArray<ConstraintAttribute> keyedAttributes;
        public SparseArray<float[]> keyedValues; // rate and offset per key

        /**
         * Used only to seed the phase from the store. Unlike computeValue, this path never writes
         * the phase back.
         */
        public String customAttributeName;

        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            // The rate and offset are read from the last two slots, whatever the number of custom
            // values.
            curve.getPosition(time, tempValues);
            float v = tempValues[tempValues.length - 2];
            float offset = tempValues[tempValues.length - 1];
            long delta = nanoTime - lastTimeNanos;

            if (Float.isNaN(phase)) {
                phase = floatStore.getViewFloat(mView, customAttributeName);

                if (Float.isNaN(phase)) {
                    phase = 0;
                }
            }
            double newPhase = delta * 1.0E-9 * v + phase;
            phase = (float) (newPhase % 1.0);
            lastTimeNanos = nanoTime;

            float scale = calculateWave(phase);
            changed = false;
            // Each output is its own interpolated value times the wave plus the one shared offset.
            // changed becomes true if any of these values is nonzero.
            for (int i = 0; i < outputs.length; i++) {
                changed |= tempValues[i] != 0;
                outputs[i] = (tempValues[i] * scale + offset);
            }
            CustomAttributeSetter.setInterpolatedValue(keyedAttributes.valueAt(0), mView, outputs);

            // A nonzero rate means the phase is still moving, so the frame counts as changed even
            // when every value is zero.
            if (v != 0) {
                changed = true;
            }
            return changed;
        }

        @Override
        public final void setPoint(float time, float value, float dt, int type, int framePosition) {
            // Keyed data for this class must come through keyedAttributes and keyedValues, never
            // through setPoint.
            throw new RuntimeException("Wrong call for custom attribute");
        }

        @Override
        public final void setup(int pathMotionArc) {
            // Needs at least one keyed attribute, because valueAt(0) is read. keyedValues must
            // line up with keyedAttributes by index, and each of its arrays needs two entries.
            int count = keyedAttributes.size();
            int customCount = keyedAttributes.valueAt(0).numberOfInterpolatedValues();

            double[] s_time = new double[count];
            tempValues = new float[customCount + 2]; // extra slots for the rate and offset
            outputs = new float[customCount];

            double[][] curveValues = new double[count][customCount + 2];

            for (int i = 0; i < count; i++) {
                int framePosition = keyedAttributes.keyAt(i);
                ConstraintAttribute customSet = keyedAttributes.valueAt(i);
                float[] customPair = keyedValues.valueAt(i);
                // Frame positions are scaled by 0.01; for example, frame 50 becomes curve time
                // 0.5.
                s_time[i] = framePosition * 1e-2;
                // All customCount + 2 slots are copied. The two trailing slots are overwritten
                // just below with the rate and offset of this key.
                customSet.getValuesToInterpolate(tempValues);
                for (int j = 0; j < tempValues.length; j++) {
                    curveValues[i][j] = tempValues[j];
                }
                curveValues[i][customCount] = customPair[0];
                curveValues[i][customCount + 1] = customPair[1];
            }

            // The curve is built with the given arc mode over one row per key. applyToView reads
            // that row layout back.
            curve = CurveModel.create(pathMotionArc, s_time, curveValues);
        }

        public CustomAttribute() {
            // Throws NullPointerException at once, so working instances must come from the int
            // constructor.
            throw null;
        }

        /**
         * The argument is ignored. The caller assigns keyedAttributes, keyedValues and
         * customAttributeName, then calls setup before applyToView.
         */
        public CustomAttribute(int ignored) {
        }
    }

    public static final class Rotation extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            // The same pattern repeats in each single-property subclass: computeValue advances the
            // phase, the result goes to one setter, and the flag computeValue just set is
            // returned.
            mView.setRotation(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class NoOp extends ViewPropertyAnimator {

        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            // Computes nothing and touches no view. It returns changed, which stays false unless
            // something else sets it.
            return changed;
        }
    }

    public static final class RotationX extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            mView.setRotationX(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class RotationY extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            mView.setRotationY(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    /**
     * Sets progress on a MotionLayout, or through a setProgress(float) method found by reflection.
     */
    public static final class Progress extends ViewPropertyAnimator {
        /**
         * Remembers that the view has no public setProgress(float), so the reflection lookup is
         * not repeated on later frames.
         */
        public boolean mNoMethod;

        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            if (mView instanceof MotionLayout) {
                ((MotionLayout) mView).setProgress(computeValue(time, nanoTime, floatStore, mView));
            } else {
                // Once the lookup has failed, every later call returns false without advancing the
                // phase.
                if (mNoMethod) {
                    return false;
                }
                Method method;
                try {
                    // getMethod finds only public methods, including inherited ones. On the call
                    // where the lookup fails, the method returns the existing changed flag.
                    method = mView.getClass().getMethod("setProgress", float.class);
                } catch (NoSuchMethodException e) {
                    mNoMethod = true;
                    method = null;
                }
                if (method != null) {
                    try {
                        // Reflection failures are swallowed. Because computeValue runs as an
                        // argument, the phase has already advanced even if the invoke throws.
                        method.invoke(mView, computeValue(time, nanoTime, floatStore, mView));
                    } catch (IllegalAccessException | InvocationTargetException ignored) {
                    }
                }
            }
            return changed;
        }
    }

    public static final class Elevation extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            // Elevation, alpha, translation and scale all follow the rotation pattern, each with
            // its own View setter.
            mView.setElevation(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class Alpha extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            mView.setAlpha(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class TranslationX extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            mView.setTranslationX(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class TranslationY extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            mView.setTranslationY(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class TranslationZ extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            mView.setTranslationZ(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class ScaleX extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            mView.setScaleX(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }

    public static final class ScaleY extends ViewPropertyAnimator {


        @Override
        public final boolean applyToView(float time, long nanoTime,
                                         ViewFloatStore floatStore, View mView) {
            // Because computeValue is called each frame, the stored phase for this view and
            // attribute is updated even when the scale value itself is unchanged.
            mView.setScaleY(computeValue(time, nanoTime, floatStore, mView));
            return changed;
        }
    }
}
