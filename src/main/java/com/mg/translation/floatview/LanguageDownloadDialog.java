package com.mg.translation.floatview;

import android.content.Context;
import android.view.View;

/**
 * Offline model download for the capture languages, opened from the service's tip. The module's
 * download dialog (DownloadDialogView) does the work and shows the progress; this view hands its
 * outcome text (success or failure) and its close on to the service.
 */
public class LanguageDownloadDialog extends FloatWindowView {

    /** The service's side of the dialog. */
    public interface Listener {
        /** The download's outcome, as text for the user. */
        void onResult(String name);

        void onDestroy();
    }

    public final Listener listener;
    public final DownloadDialogView downloadView;

    public LanguageDownloadDialog(Context context, String inCountry, String outCountry, Listener listener) {
        super(context);
        this.listener = listener;
        // DownloadDialogView starts the download as it is built; it reports the outcome text
        // through onError (success too) and onDismissed once it has faded out.
        // An unset language (null) is passed as "", which the model manager reports as unsupported
        // instead of failing on it.
        downloadView = new DownloadDialogView(context, inCountry != null ? inCountry : "",
                outCountry != null ? outCountry : "", new DownloadDialogView.DownloadCallback() {
            @Override
            public void onDismissed() {
                close();
            }

            @Override
            public void onError(String message) {
                if (LanguageDownloadDialog.this.listener != null) {
                    LanguageDownloadDialog.this.listener.onResult(message);
                }
            }
        });
        // The module's dialog leaves its cancel button to its owner.
        downloadView.binding.cancelButton.setOnClickListener(v -> close());
        downloadView.binding.cancelButton.setVisibility(View.VISIBLE);
        addView(downloadView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public final void close() {
        if (listener != null) {
            listener.onDestroy();
        }
    }
}
