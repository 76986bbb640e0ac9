package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions and screen measures for the text renderer and the floating views.
 */
public final class DimensionUtils {

    public static float dpToPx(int dp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** sp scaled by the user's font size setting. */
    public static float spToPx(int sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** A text size given in sp, in pixels. */
    public static float toPixels(int sp, Context context) {
        return spToPx(sp, context);
    }

    public static int getScreenWidth(Context context) {
        return com.mg.base.ScreenUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return com.mg.base.ScreenUtil.getScreenHeight(context);
    }

    /** Width and height of the whole display. */
    public static int[] getScreenSize(Context context) {
        return com.mg.base.ScreenUtil.getScreenSize(context);
    }
}
