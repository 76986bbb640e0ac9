/*
 * Floating dialog that downloads an OCR language. The language code is resolved through the
 * TranslateManager's default OCR engine. An unknown code is reported to the listener as an error
 * during construction, while a known one starts downloading after 500 ms via
 * DownloadStartRunnable. The width follows the orientation, and onLayoutChanged tells the capture
 * service's float view manager that the dialog has closed.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mg.translation.language.LanguageVO;
import com.mg.translation.service.UnifiedCaptureService;

import androidx.databinding.DataBindingUtil;
import unnamed.ClickHandler3;
import unnamed.DownloadDialogBinding;
import unnamed.DownloadStartRunnable;
import unnamed.LayoutRes;
import unnamed.StringResources;
import unnamed.TesscDownloadListener;
import unnamed.TranslateManager;
import unnamed.WindowInsetsUtils;

public class DownloadTesscDialogView extends BaseFloatView {

    public interface DownloadDoneCallback {
    }

    public final DownloadDialogBinding binding;
    public final Context context;
    public final TesscDownloadListener listener;

    public DownloadTesscDialogView(Context context, String language,
            TesscDownloadListener listener) {
        super(context);
        // A local handler that is used only to delay the start of the download.
        Handler handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.listener = listener;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = (DownloadDialogBinding) DataBindingUtil.inflate(
                inflater, LayoutRes.translation_download_view, this, true, null);
        BaseFloatView.fadeInViews(binding.backgroundView, binding.contentLayout);
        binding.backgroundView.setOnClickListener(new ClickHandler3(this, 4));

        setViewWidthAndHeight(context);

        TranslateManager tm = TranslateManager.getInstance(context);
        LanguageVO lang = tm.defaultOcrEngine.getLanguageVO(language);
        // On an unknown language the error fires before the constructor returns, so the caller
        // receives it before it can add the view.
        if (lang == null) {
            listener.onError(context.getString(StringResources.google_offline_language_download_error_str));
        } else {
            // The runnable holds this view and the resolved language, and it runs 500 ms later on
            // the main thread.
            handler.postDelayed(new DownloadStartRunnable(this, lang, 3), 500L);
        }
    }

    @Override
    public final void onLayoutChanged() {
        TesscDownloadListener listener = this.listener;
        if (listener != null) {
            // Reaches straight into the listener's capture service, so the service must already be
            // set on the listener when the dialog closes.
            UnifiedCaptureService svc = listener.captureService;
            svc.floatViewManager.onTesscDialogDismissed(svc.getApplicationContext());
        }
    }

    /** Sizes the dialog according to current screen orientation. */
    public void setViewWidthAndHeight(Context context) {
        // Width is 60% of the screen in portrait and 40% otherwise, truncated: 1080 px gives 648,
        // 2400 px gives 960.
        boolean isPortrait = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        double widthRatio;
        if (isPortrait) {
            widthRatio = (double) WindowInsetsUtils.getScreenWidth(context) * 0.6;
        } else {
            widthRatio = (double) WindowInsetsUtils.getScreenWidth(context) * 0.4;
        }
        int w = (int) widthRatio;
        LinearLayout wv = binding.contentLayout;
        // getLayoutParams is non-null here because the layout was inflated with attachToRoot true,
        // which gave contentLayout params from its parent.
        ViewGroup.LayoutParams lp = wv.getLayoutParams();
        lp.width = w;
        // Only the width is fixed; the height wraps the content.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wv.setLayoutParams(lp);
    }
}
