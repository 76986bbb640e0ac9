/*
 * Floating dialog that starts an offline model download for a source and target language pair
 * while it is being constructed. The constructor inflates the layout, sets a click listener on the
 * backdrop, sizes and fades in the content, then calls downloadModel with a
 * DownloadProgressCallback bound to this view. onLayoutChanged reports dismissal through the
 * callback when one was given.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import unnamed.DownloadDialogBinding;
import unnamed.LayoutRes;
import unnamed.NoOpClickListener;
import unnamed.OfflineModelManager;
import unnamed.ScreenUtils;

public class DownloadDialogView extends BaseFloatView {

    public static final int DEFAULT_FLAG = 0;

    public interface DownloadCallback {
        void onDismissed();

        void onError(String message);
    }

    public final DownloadDialogBinding binding;
    public final DownloadCallback callback;
    public final Context context;

    public DownloadDialogView(
            Context context,
            String sourceLanguage,
            String targetLanguage,
            DownloadCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (DownloadDialogBinding) DataBindingUtil.inflate(
                inflater, LayoutRes.translation_download_view, this, true, null);

        binding.backgroundView.setOnClickListener(new NoOpClickListener());

        LinearLayout dialogView = binding.contentLayout;
        ScreenUtils.applyDialogSize(context, dialogView);
        BaseFloatView.fadeInViews(binding.backgroundView, dialogView);

        // The download begins as soon as the view is constructed, before it is added to any
        // window.
        OfflineModelManager.getInstance(context).downloadModel(sourceLanguage, targetLanguage,
                new DownloadProgressCallback(this));
    }

    /**
     * Does nothing beyond the callback, and a null callback is skipped.
     */
    @Override
    public final void onLayoutChanged() {
        DownloadCallback callback = this.callback;
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
