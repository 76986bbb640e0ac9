/*
 * Applies a PiecewiseCurve to one View property per subclass: each applyToView evaluates the curve
 * at the position and writes the result to alpha, elevation, a pivot, a rotation, a scale, a
 * translation or progress. SparseKeyFrame instead builds a curve with many values per point from
 * key frames held in a SparseArray, then applies all of those values through
 * CustomAttributeSupport. Its applyToView reads the curve and values2 that build sets, so build
 * must run before it.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ViewAttributeSetter extends PiecewiseCurve {
   /**
    * Every subclass here hands the position to the curve unchanged, and none of them clamps it.
    */
   public abstract void applyToView(View view, float position);

   public static final class AlphaSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setAlpha(this.evaluate(position));
      }
   }

   public static final class ElevationSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setElevation(this.evaluate(position));
      }
   }

   /**
    * Leaves the view unchanged for any position.
    */
   public static final class NoopSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
      }
   }

   public static final class PivotXSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setPivotX(this.evaluate(position));
      }
   }

   public static final class PivotYSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setPivotY(this.evaluate(position));
      }
   }

   public static final class ProgressSetter extends ViewAttributeSetter {
      /**
       * Set the first time getMethod fails, so later calls skip the reflective lookup. It is never
       * reset, so a later view that does have setProgress(float) is skipped too.
       */
      public boolean progressMethodMissing;

      @Override
      public final void applyToView(View view, float position) {
         // MotionLayout gets a direct call. Any other view is searched by reflection for a public
         // setProgress(float).
         if (view instanceof MotionLayout) {
            ((MotionLayout)view).setProgress(this.evaluate(position));
         } else if (!this.progressMethodMissing) {
            Method method;
            try {
               // While the lookup keeps succeeding it repeats on every call, because only a failed
               // lookup is remembered.
               method = view.getClass().getMethod("setProgress", Float.TYPE);
            } catch (NoSuchMethodException e) {
               this.progressMethodMissing = true;
               method = null;
            }

            if (method != null) {
               try {
                  // The evaluated float is boxed to match the method's single float parameter.
                  method.invoke(view, this.evaluate(position));
               } catch (IllegalAccessException | InvocationTargetException e) {
                  // reflective call failures are ignored
               }
            }
         }
      }
   }

   public static final class RotationSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setRotation(this.evaluate(position));
      }
   }

   public static final class RotationXSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setRotationX(this.evaluate(position));
      }
   }

   public static final class RotationYSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setRotationY(this.evaluate(position));
      }
   }

   public static final class ScaleXSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setScaleX(this.evaluate(position));
      }
   }

   public static final class ScaleYSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setScaleY(this.evaluate(position));
      }
   }

   public static final class SparseKeyFrame extends ViewAttributeSetter {
      /**
       * Frames keyed by percent position. build reads every entry, and applyToView reads entry 0
       * to know which attribute to write.
       */
      public SparseArray<androidx.constraintlayout.widget.a> keyFrames;
      /**
       * A scratch row: build fills it from each frame's b call, then applyToView reuses it to
       * receive curve output. Its length, taken from the first frame, sets how many values move
       * each time.
       */
      public float[] values2;

      public SparseKeyFrame() {
         throw null;
      }

      /**
       * Leaves keyFrames null, so keyFrames has to be assigned before build is called.
       */
      public SparseKeyFrame(int value) {
      }

      @Override
      public final void build(int curveType) {
         // keyFrames must hold at least one entry, because valueAt(0) supplies the row width and
         // that read fails on an empty array.
         SparseArray<androidx.constraintlayout.widget.a> frames = this.keyFrames;
         int count = frames.size();
         int valueCount = frames.valueAt(0).c();
         double[] positions = new double[count];
         this.values2 = new float[valueCount];
         // A matrix of count rows by valueCount columns: one row per frame and one column per
         // value.
         double[][] values = (double[][])Array.newInstance(Double.TYPE, new int[]{count, valueCount});

         for(int i = 0; i < count; ++i) {
            int key = frames.keyAt(i);
            androidx.constraintlayout.widget.a attribute = frames.valueAt(i);
            // Keys become fractions, so key 50 gives 0.5 and key 100 gives 1.0. SparseArray keeps
            // its keys in ascending order, so positions come out sorted.
            positions[i] = (double)key * 0.01D;
            attribute.b(this.values2);
            // Copies the row just written into values2 into the matrix as doubles. Every frame is
            // read at the width set by the first frame.
            int j = 0;

            while(true) {
               float[] current = this.values2;
               if (j >= current.length) {
                  break;
               }

               values[i][j] = (double)current[j];
               ++j;
            }
         }

         // The curve type passes through unchanged, together with the sorted positions and the
         // value matrix.
         this.curve = CurveModel.create(curveType, positions, values);
      }

      @Override
      public final void add(float position, int value) {
         // Points cannot be added one at a time; this curve gets its data only from keyFrames
         // through build, so every call throws.
         throw new RuntimeException("call of custom attribute setPoint");
      }

      @Override
      public final void applyToView(View view, float position) {
         // The curve output for this position overwrites values2, which then goes to
         // CustomAttributeSupport together with frame 0's attribute.
         this.curve.getPos(position, this.values2);
         CustomAttributeSupport.applyCustomAttribute(this.keyFrames.valueAt(0), view, this.values2);
      }
   }

   public static final class TranslationXSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setTranslationX(this.evaluate(position));
      }
   }

   public static final class TranslationYSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setTranslationY(this.evaluate(position));
      }
   }

   public static final class TranslationZSetter extends ViewAttributeSetter {
      @Override
      public final void applyToView(View view, float position) {
         view.setTranslationZ(this.evaluate(position));
      }
   }
}
