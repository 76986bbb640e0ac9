package com.mg.translation.dialog;

import android.content.Context;

import com.mg.translation.R;

/**
 * Short ways to show a UnifiedDialog. The actions are plain Runnables (null: the button only
 * closes the dialog); the dialog is shown and returned so a caller can keep one at a time.
 */
public final class UnifiedDialogHelper {

    public static UnifiedDialog showDialog(Context context, String title, String message, String confirmText,
                                           String cancelText, Runnable onConfirm, Runnable onCancel) {
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.confirmText = confirmText;
        builder.cancelText = cancelText;
        if (onConfirm != null) builder.confirmListener = v -> onConfirm.run();
        if (onCancel != null) builder.cancelListener = v -> onCancel.run();
        return builder.build();
    }

    public static UnifiedDialog showConfirmDialog(Context context, String title, String message, String confirmText,
                                                  String cancelText, Runnable onConfirm, Runnable onCancel) {
        return showDialog(context, title, message, confirmText, cancelText, onConfirm, onCancel);
    }

    /** OK / Cancel with the default labels. */
    public static UnifiedDialog showConfirmDialog(Context context, String title, String message, Runnable onConfirm) {
        return showDialog(context, title, message, context.getString(R.string.translate_ok),
                context.getString(R.string.translate_cancel), onConfirm, null);
    }

    public static UnifiedDialog showConfirm(Context context, String title, String message, Runnable onConfirm) {
        return showConfirmDialog(context, title, message, onConfirm);
    }

    /** A permission explanation: allow runs onAllow, cancel runs onDeny. Back does not close it. */
    public static UnifiedDialog showPermissionDialog(Context context, String title, String message, String allowText,
                                                     Runnable onAllow, Runnable onDeny) {
        UnifiedDialog.Builder builder = new UnifiedDialog.Builder(context);
        builder.title = title;
        builder.message = message;
        builder.confirmText = allowText;
        builder.cancelText = context.getString(R.string.translate_cancel);
        builder.cancelable = false;
        if (onAllow != null) builder.confirmListener = v -> onAllow.run();
        if (onDeny != null) builder.cancelListener = v -> onDeny.run();
        return builder.build();
    }
}
