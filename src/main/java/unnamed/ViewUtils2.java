package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

/**
 * Convenience class containing access to {@link View} methods and properties that are available
 * on all API levels.
 */
public final class ViewUtils2 {

    /**
     * Actual implementation for the running API level.
     */
    @SuppressWarnings("WeakerAccess")
    public static ViewFlagsHelper impl;

    static {
        // Chosen once at class load. API 29 and above use ViewTransitionProperties, lower levels
        // use ViewFlagsHelper.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewTransitionProperties();
        } else {
            impl = new ViewFlagsHelper();
        }
    }


    /**
     * Float property that relies on the implementation's transition alpha getter and setter.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA =
            new Property<View, Float>(Float.class, "translationAlpha") {
                // Both accessors go through impl, so animations use whichever implementation was
                // chosen for the running API level.
                @Override
                public Float get(View view) {
                    return impl.getTransitionAlpha(view);
                }

                @Override
                public void set(View view, Float alpha) {
                    impl.setTransitionAlpha(view, alpha);
                }
            };

    /**
     * Property using {@link View#setClipBounds(Rect)} and
     * {@link View#getClipBounds()}; created but not kept.
     */
    static {
        new Property<View, Rect>(
                Rect.class, "clipBounds") {

            @Override
            public Rect get(View v) {
                return v.getClipBounds();
            }

            @Override
            public void set(View v, Rect clipBounds) {
                v.setClipBounds(clipBounds);
            }
        };
    }

    public static void setLeftTopRightBottom(View view , final int left , final int top , final int right , final int bottom) {
        // Bounds are applied through impl, not through layout.
        impl.setBounds(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view , final int flags) {
        // Despite the name, the value goes to impl.setViewFlags as flags.
        impl.setViewFlags(view, flags);
    }
}
