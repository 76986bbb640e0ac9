/*
 * Builds and shows dialogs by filling the fields of a fresh UnifiedBaseDialog.Builder and calling
 * createAndShow as the last step, once every field is set. Each method wraps the caller's
 * ButtonClickListener in an adapter object before storing it, so callers pass plain listeners. The
 * OK, Cancel and skip labels are read from string resources through the context, while the other
 * titles and button labels come straight from the arguments.
 */
package unnamed;

import android.content.Context;

/**
 * Factory methods that create pre-configured {@link UnifiedBaseDialog}
 * instances for common dialog patterns.
 */
public final class DialogFactory {

    /**
     * Creates a simple OK-only dialog (negative button hidden).
     */
    public static UnifiedBaseDialog createOkDialog(
            Context context,
            String title,
            String message,
            UnifiedBaseDialog.ButtonClickListener positiveAction) {

        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = context.getString(StringResources.translate_ok);
        // The builder stores this adapter, built from the caller's listener and 8, not the raw
        // listener.
        builder.positiveListener = new CallbackAdapter4(positiveAction, 8);
        // With the negative button hidden, no negativeText or negativeListener is set here.
        builder.hideNegative = true;
        // The same call both builds and displays the dialog, and the returned instance is the one
        // already on screen.
        return builder.createAndShow();
    }

    /**
     * Creates a standard two-button dialog (e.g. OK / Cancel).
     */
    public static UnifiedBaseDialog createTwoButtonDialog(
            Context context,
            String title,
            String message,
            String positiveButtonText,
            String negativeButtonText,
            UnifiedBaseDialog.ButtonClickListener onPositive,
            UnifiedBaseDialog.ButtonClickListener onNegative) {

        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = positiveButtonText;
        // Dismisses, then hands the dialog to onPositive (MultiCallbackHandler2 default case)
        builder.positiveListener = new MultiCallbackHandler2(onPositive, 7);
        builder.negativeText = negativeButtonText;
        // Uses the same handler class as the positive button but passes 11 instead of 7.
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
            UnifiedBaseDialog.ButtonClickListener positiveAction) {

        // Unlike the other factories this returns nothing, so a caller keeps no handle to the
        // shown dialog.
        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.positiveText = context.getString(StringResources.translate_ok);
        builder.positiveListener = new MultiCallbackAdapter(positiveAction);
        builder.negativeText = context.getString(StringResources.translate_cancel);
        // The Cancel listener is built from 28 alone, without any caller callback, so it has no
        // reference to positiveAction.
        builder.negativeListener = new TypedFactory3(28);
        builder.createAndShow();
    }

    /**
     * Creates a non-cancelable permission dialog with an icon and a
     * "Skip" negative button.
     */
    public static UnifiedBaseDialog createPermissionDialog(
            Context context,
            String title,
            String message,
            String allowButtonText,
            UnifiedBaseDialog.ButtonClickListener onAllow,
            UnifiedBaseDialog.ButtonClickListener onSkip) {

        UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(context);
        builder.iconRes = DrawableIds4.ic_dialog_permission;
        builder.iconBackgroundRes = DrawableIds4.bg_dialog_icon_primary;
        builder.title = title;
        builder.message = message;
        builder.positiveText = allowButtonText;
        // Allow and Skip are wrapped by different adapter classes, with 8 and 10 respectively.
        builder.positiveListener = new DispatchAdapter(onAllow, 8);
        builder.negativeText = context.getString(StringResources.dialog_skip);
        builder.negativeListener = new DispatchCallback(onSkip, 10);
        // Turning off both cancel flags keeps the dialog from being cancelled by a back press or a
        // tap outside it.
        builder.cancelable = false;
        builder.cancelOnTouchOutside = false;
        return builder.createAndShow();
    }
}
