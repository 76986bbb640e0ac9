/*
 * Translation listener for the text recognized in an image. A ListTranslateVO result is drawn back
 * onto the original bitmap by CompositeBitmapRunnable on the disk-IO executor. The composed result
 * then goes to TranslateResponseObserver mode 2, with the same bitmap and uri. Any other result
 * type only advances a running batch. Failures reset the idle state and go to
 * showTranslationError.
 */
package com.mg.yurao.module.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

import unnamed.CompositeBitmapRunnable;
import unnamed.TranslateResponseObserver;

class FileFragmentV4$4 implements TranslateListener {
    public final Uri uri;
    public final Bitmap bitmap;
    public final FileFragmentV4 fragment;

    public FileFragmentV4$4(FileFragmentV4 fragment, Uri uri, Bitmap bitmap) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BaseTranslateVO baseTranslate, int translateType, boolean isSuccess) {
        FileFragmentV4 fragment = this.fragment;
        // Callbacks that arrive after the fragment detached do nothing.
        if (fragment.isAdded()) {
            if (baseTranslate instanceof ListTranslateVO) {
                List<OcrResultVO> ocrResults = ((ListTranslateVO) baseTranslate).getOcrResultVOList();
                MediatorLiveData compositeResult = new MediatorLiveData<>();
                Context context = fragment.requireContext().getApplicationContext();
                // The target language is read at this point, with "English" as the default when
                // none is stored.
                String targetLanguage = MmkvUtils.getInstance(context).getString("file_translate_country_language", "English");
                // Draw the translated text onto the image in the background
                BaseApplication.instance.getAppExecutors().diskIO.execute(
                        new CompositeBitmapRunnable(context, ocrResults, bitmap, targetLanguage, compositeResult, 0));
                // A value posted before this observe call is not lost: LiveData keeps its latest
                // value and delivers it to a new active observer. The fragment, not its view, is
                // the lifecycle owner here.
                compositeResult.observe(fragment, new TranslateResponseObserver(fragment, 2, bitmap, uri));
                return;
            }
            // Outside batch mode a result of another type leaves the screen as it is.
            if (fragment.isBatchMode) {
                fragment.skipToNextBatchItem();
            }
        }
    }

    @Override
    public final void onFail(int errorCode, String errorMessage) {
        if (!fragment.isAdded()) {
            return;
        }
        // Resets the busy state before the error is shown or the batch moves on.
        fragment.setIdleState();
        fragment.showTranslationError(errorCode, errorMessage);
    }
}
