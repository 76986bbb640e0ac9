/*
 * Static helpers around CoordinatorLayout: one method that does nothing, and one that passes
 * styleable attribute data to the layout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorLayoutHelper {
    public static void noOp() {
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // The default style attribute is always passed as 0, so only defStyleRes can supply
        // default values.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, defStyleRes);
    }
}
