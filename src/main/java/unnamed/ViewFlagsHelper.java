/*
 * Writes flag bits into a View by one of two routes. On API 28 it edits the hidden mViewFlags
 * field by reflection. On other versions it calls ViewCompatUtils.setViewTransitionVisibility
 * until that call is found to be missing.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.lang.reflect.Field;

public class ViewFlagsHelper extends ViewBoundsCompat {
    public static boolean useNativeSetFlags = true;

    public static final class NativeFlagsApi {
        public static void setFlags(View view, int flags) {
            ViewCompatUtils.setViewTransitionVisibility(flags, view);
        }
    }

    public void setViewFlags(View view, int flags) {
        if (Build.VERSION.SDK_INT == 28) {
            if (!ViewFlagsBase.alphaFieldResolved) {
                try {
                    Field f = View.class.getDeclaredField("mViewFlags");
                    ViewFlagsBase.alphaField = f;
                    f.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    // Field unavailable; flags are left untouched.
                }
                // Marked resolved even when the lookup fails, so the reflective search runs at
                // most once and a null field afterwards means the write is skipped.
                ViewFlagsBase.alphaFieldResolved = true;
            }
            Field field = ViewFlagsBase.alphaField;
            if (field != null) {
                try {
                    int mask = field.getInt(view);
                    // Clear the visibility bits (0x0C) and apply the new flags.
                    ViewFlagsBase.alphaField.setInt(view, (mask & -13) | flags);
                    return;
                } catch (IllegalAccessException e2) {
                    return;
                }
            } else {
                return;
            }
        }
        // Every path in the API 28 branch returns, so this route runs only on other versions.
        if (useNativeSetFlags) {
            try {
                NativeFlagsApi.setFlags(view, flags);
            } catch (NoSuchMethodError e3) {
                // Because the flag is static, a missing method turns the native route off for
                // every later call on any instance.
                useNativeSetFlags = false;
            }
        }
    }
}
