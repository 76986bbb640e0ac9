package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Confirmation message dialog on the unified dialog layout. The builder takes its parts either as
 * fields (icon, title, message, button texts and listeners) or through the chained setters; show
 * builds a UnifiedBaseDialog from them. From a context that is not an activity (a floating window
 * service) the dialog is shown as an overlay window, which needs the overlay permission the
 * floating windows already hold.
 */
public final class MessageDialog {

    private MessageDialog() {
    }

    /** Confirm action for the chained builder form. */
    public interface OnConfirmListener {
        void onConfirm();
    }

    public static final class Builder {
        public final Context context;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public UnifiedBaseDialog.ButtonClickListener positiveListener;
        public UnifiedBaseDialog.ButtonClickListener negativeListener;
        public int iconRes = UnifiedBaseDialog.Builder.DEFAULT_VALUE;
        public int iconBackgroundRes = UnifiedBaseDialog.Builder.DEFAULT_VALUE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirm(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setCancel(String text) {
            this.negativeText = text;
            return this;
        }

        /** Runs the action when the confirm button is pressed (the dialog then closes). */
        public Builder setListener(final OnConfirmListener listener) {
            this.positiveListener = new UnifiedBaseDialog.ButtonClickListener() {
                @Override
                public void onDialogButtonClick(UnifiedBaseDialog dialog) {
                    listener.onConfirm();
                }
            };
            return this;
        }

        public UnifiedBaseDialog show() {
            UnifiedBaseDialog.Builder builder = new UnifiedBaseDialog.Builder(context);
            builder.title = title;
            builder.message = message;
            builder.positiveText = positiveText;
            builder.negativeText = negativeText;
            builder.positiveListener = positiveListener;
            builder.negativeListener = negativeListener;
            builder.iconRes = iconRes;
            builder.iconBackgroundRes = iconBackgroundRes;
            UnifiedBaseDialog dialog = builder.build();
            Window window = dialog.getWindow();
            if (!(context instanceof Activity) && window != null) {
                window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE);
            }
            dialog.show();
            return dialog;
        }
    }
}
