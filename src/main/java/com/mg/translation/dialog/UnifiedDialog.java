package com.mg.translation.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mg.translation.R;

import unnamed.UnifiedBaseDialog;

/**
 * The app's one dialog look (transparent window, centred, dimmed; see UnifiedBaseDialog). Subclasses
 * give their own content through createContentView; Builder fills the default layout
 * (unified_dialog_default: icon, title, message, confirm and cancel).
 */
public class UnifiedDialog extends UnifiedBaseDialog {

    public UnifiedDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /** 0 means no icon; Android never gives a resource id 0. */
        public final Context context;
        public String title;
        public String message;
        public String confirmText;
        public String cancelText;
        public View.OnClickListener confirmListener;
        public View.OnClickListener cancelListener;
        public int iconRes;
        public int iconBackgroundRes;
        public boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder confirm(String text, View.OnClickListener listener) {
            this.confirmText = text;
            this.confirmListener = listener;
            return this;
        }

        public Builder cancel(String text, View.OnClickListener listener) {
            this.cancelText = text;
            this.cancelListener = listener;
            return this;
        }

        public UnifiedDialog show() {
            return build();
        }

        /**
         * Builds and shows the dialog. A button shows only when it has a text; either button runs
         * its listener (if any) and then closes the dialog.
         */
        public UnifiedDialog build() {
            UnifiedDialog dialog = new UnifiedDialog(context);
            dialog.cancelOnTouchOutside = cancelable;
            dialog.setCancelable(cancelable);
            View layout = LayoutInflater.from(context).inflate(R.layout.unified_dialog_default, null);
            View iconContainer = layout.findViewById(R.id.dialog_icon_container);
            ImageView iconView = layout.findViewById(R.id.dialog_icon);
            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
                if (iconBackgroundRes != 0) iconContainer.setBackgroundResource(iconBackgroundRes);
            } else {
                iconContainer.setVisibility(View.GONE);
                iconView.setVisibility(View.GONE);
            }
            bindText(layout.findViewById(R.id.dialog_title), title);
            bindText(layout.findViewById(R.id.dialog_message), message);
            bindButton(dialog, layout.findViewById(R.id.dialog_positive_button), confirmText, confirmListener);
            bindButton(dialog, layout.findViewById(R.id.dialog_negative_button), cancelText, cancelListener);
            dialog.contentView = layout;
            dialog.show();
            return dialog;
        }

        public static void bindText(TextView view, String text) {
            view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
            view.setText(text);
        }

        public static void bindButton(UnifiedDialog dialog, TextView button, String text, View.OnClickListener listener) {
            bindText(button, text);
            button.setOnClickListener(v -> {
                if (listener != null) listener.onClick(v);
                dialog.dismiss();
            });
        }
    }
}
