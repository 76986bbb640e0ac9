package unnamed;

import android.content.Context;

/**
 * Factory methods that create pre-configured {@link BaseDialog2}
 * instances for common dialog patterns.
 */
public final class DialogFactory {

    /**
     * Creates a simple OK-only dialog (negative button hidden).
     */
    public static BaseDialog2 createOkDialog(
            Context context,
            String title,
            String message,
            BaseDialog2.ButtonClickListener positiveAction) {

        BaseDialog2.Builder builder = new BaseDialog2.Builder(context);
        builder.title = title;
        builder.message = message;
        // Button labels come from string resources, so they follow the device locale.
        builder.positiveText = context.getString(StringResources.translate_ok);
        // Only the positive callback is wired. With the negative button hidden, OK is the single
        // choice.
        builder.positiveListener = new CallbackAdapter4(positiveAction, 8);
        builder.hideNegative = true;
        return builder.createAndShow();
    }

    /**
     * Creates a standard two-button dialog (e.g. OK / Cancel).
     */
    public static BaseDialog2 createTwoButtonDialog(
            Context context,
            String title,
            String message,
            String positiveButtonText,
            String negativeButtonText,
            BaseDialog2.ButtonClickListener onPositive,
            BaseDialog2.ButtonClickListener onNegative) {

        BaseDialog2.Builder builder = new BaseDialog2.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = positiveButtonText;
        // Dismisses, then hands the dialog to onPositive (MultiCallbackHandler2 default case)
        builder.positiveListener = new MultiCallbackHandler2(onPositive, 7);
        builder.negativeText = negativeButtonText;
        builder.negativeListener = new MultiCallbackHandler2(onNegative, 11);
        return builder.createAndShow();
    }

    /**
     * Builds an OK / Cancel dialog without returning it.
     */
    public static void showOkCancelDialog(
            Context context,
            String title,
            String message,
            BaseDialog2.ButtonClickListener positiveAction) {

        BaseDialog2.Builder builder = new BaseDialog2.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = context.getString(StringResources.translate_ok);
        builder.positiveListener = new MultiCallbackAdapter(positiveAction);
        builder.negativeText = context.getString(StringResources.translate_cancel);
        // This listener is given no caller callback, so the caller cannot react to Cancel.
        builder.negativeListener = new TypedFactory3(28);
        builder.createAndShow();
    }

    /**
     * Creates a non-cancelable permission dialog with an icon and a
     * "Skip" negative button.
     */
    public static BaseDialog2 createPermissionDialog(
            Context context,
            String title,
            String message,
            String allowButtonText,
            BaseDialog2.ButtonClickListener onAllow,
            BaseDialog2.ButtonClickListener onSkip) {

        BaseDialog2.Builder builder = new BaseDialog2.Builder(context);
        // Only the permission dialog sets an icon and icon background.
        builder.iconRes = DrawableIds4.ic_dialog_permission;
        builder.iconBackgroundRes = DrawableIds4.bg_dialog_icon_primary;
        builder.title = title;
        builder.message = message;
        builder.positiveText = allowButtonText;
        builder.positiveListener = new DispatchAdapter(onAllow, 8);
        builder.negativeText = context.getString(StringResources.dialog_skip);
        builder.negativeListener = new DispatchCallback(onSkip, 10);
        // Both cancel flags are set false here. The other factories leave the builder defaults.
        builder.cancelable = false;
        builder.cancelOnTouchOutside = false;
        return builder.createAndShow();
    }
}
