/*
 * Base for Interpolator implementations that also expose a current value through getValue.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class  AbstractInterpolator implements Interpolator {
    public abstract float getValue();
}
