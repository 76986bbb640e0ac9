/*
 * OCR listener for one image. Non-empty recognized text goes to the translator, together with the
 * uri and bitmap, through FileFragmentV4$4. An empty result ends the progress, then either counts
 * as a batch failure or shows the no-data toast. An OCR failure resets the idle state and reports
 * through showTranslationError.
 */
package com.mg.yurao.module.file;

import android.graphics.Bitmap;
import android.net.Uri;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.ocr.base.OcrListener;

import java.util.List;

class FileFragmentV4$3 implements OcrListener {
    public final Uri uri;
    public final Bitmap bitmap;
    public final String sourceCountryCode;
    public final String targetCountryCode;
    public final FileFragmentV4 fragment;

    public FileFragmentV4$3(FileFragmentV4 fragment, Uri uri, Bitmap bitmap, String sourceCountryCode, String targetCountryCode) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.sourceCountryCode = sourceCountryCode;
        this.targetCountryCode = targetCountryCode;
        this.fragment = fragment;
    }

    @Override
    public final void onUnsupported(String errorMessage) {
        fragment.showToast(errorMessage);
    }

    @Override
    public final void onSuccess(List list) {
        // Results that arrive after the fragment has detached are dropped.
        if (!fragment.isAdded()) {
            return;
        }
        if (list != null && !list.isEmpty()) {
            MangoAnalyzerTranslator translator = MangoAnalyzerTranslator.getInstance(fragment.requireContext().getApplicationContext());
            FileFragmentV4$4 translateListener = new FileFragmentV4$4(fragment, uri, bitmap);
            // Uses the source and target codes captured when OCR started, not values read again
            // now.
            translator.translateTexts(sourceCountryCode, targetCountryCode, list, translateListener);
            return;
        }
        fragment.dismissProgress();
        fragment.setIdleState();
        if (fragment.isBatchMode) {
            // Batch mode moves on to the next file instead of showing the toast.
            fragment.skipToNextBatchItem();
            return;
        }
        fragment.showToast(fragment.requireContext().getString(R.string.translation_orc_no_data));
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        if (!fragment.isAdded()) {
            return;
        }
        // Resetting the idle state first makes the select button usable again before the error
        // dialog or batch skip.
        fragment.setIdleState();
        fragment.showTranslationError(errorCode, errorMessage);
    }
}
