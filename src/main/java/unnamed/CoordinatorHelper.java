/*
 * Forwards to saveAttributeDataForStyleable, passing i as the default style attribute and 0 as the
 * default style resource.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHelper {
    public static void saveAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int i) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, i, 0);
    }
}
