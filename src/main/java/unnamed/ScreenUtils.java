package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.mg.base.ScreenUtil;
import com.mg.translation.utils.DialogSizeHelper;

/**
 * Screen classes and the sizes the floating views and dialogs take on them.
 */
public final class ScreenUtils {

    /** Kinds of screen, in the order of DialogSizeHelper.DeviceType. */
    public enum ScreenType {
        PHONE_PORTRAIT,
        PHONE_LANDSCAPE,
        SMALL_TABLET,
        TABLET,
        LARGE_TABLET
    }

    /** Same kinds as ScreenType. */
    public enum DeviceType {
        PHONE_PORTRAIT,
        PHONE_LANDSCAPE,
        SMALL_TABLET,
        TABLET,
        LARGE_TABLET
    }

    public static ScreenType getScreenType(Context context) {
        return ScreenType.values()[DialogSizeHelper.getDeviceType(context).ordinal()];
    }

    public static DeviceType getDeviceType(Context context) {
        return DeviceType.values()[DialogSizeHelper.getDeviceType(context).ordinal()];
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtil.getScreenHeight(context);
    }

    /** Width and height of the whole display. */
    public static int[] getScreenSize(Context context) {
        return ScreenUtil.getScreenSize(context);
    }

    /** The display's density in dots per inch, as a virtual display wants it. */
    public static int getDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getDialogWidth(Context context) {
        return DialogSizeHelper.getDialogWidth(context);
    }

    /** Same as getDialogWidth. */
    public static int dialogWidth(Context context) {
        return getDialogWidth(context);
    }

    /** Width of the card of a floating dialog or menu. */
    public static int getContentWidth(Context context) {
        return getDialogWidth(context);
    }

    /** Width of a bottom sheet off a phone in portrait. */
    public static int getSheetWidth(Context context) {
        return DialogSizeHelper.getBottomDialogWidth(context);
    }

    /** Width of a picker shown in landscape or on a tablet. */
    public static int getLandscapeWidth(Context context) {
        return DialogSizeHelper.getBottomDialogWidth(context);
    }

    /** Gives the view the dialog width of this screen. */
    public static void applyDialogSize(Context context, View view) {
        setSize(view, getDialogWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT, false);
    }

    /** Makes the view cover the whole screen. */
    public static void setFullScreen(Context context, View view) {
        setSize(view, getScreenWidth(context), getScreenHeight(context), true);
    }

    /** Same as setFullScreen: the area that closes a dialog when touched covers the screen. */
    public static void adjustToScreen(Context context, View view) {
        setFullScreen(context, view);
    }

    private static void setSize(View view, int width, int height, boolean setHeight) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            return;
        }
        params.width = width;
        if (setHeight) {
            params.height = height;
        }
        view.setLayoutParams(params);
    }
}
