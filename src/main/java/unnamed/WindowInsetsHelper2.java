/*
 * Forwards to the builder's API 30 method that sets insets for the given types regardless of
 * visibility; callers must check the API level first.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

import androidx.annotation.RequiresApi;

public final class WindowInsetsHelper2 {
    @RequiresApi(30)
    public static void setInsets(WindowInsets.Builder builder,
            int types,
            Insets insets) {
        builder.setInsetsIgnoringVisibility(types, insets);
    }
}
