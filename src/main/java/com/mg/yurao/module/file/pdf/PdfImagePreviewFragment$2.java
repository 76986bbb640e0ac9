/*
 * Handles translation results for one page. It takes the OCR blocks carried in a ListTranslateVO
 * and draws the translated text onto the page bitmap on the application executor. The drawn bitmap
 * returns to the fragment's onPageResult on the main thread through a MediatorLiveData. A failure
 * clears the fragment's is flag, closes the loading dialog and shows the error, which ends the
 * page loop.
 */
package com.mg.yurao.module.file.pdf;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.lifecycle.MediatorLiveData;

import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoOcrDisplay;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.List;

class PdfImagePreviewFragment$2 implements TranslateListener {
   public final Bitmap bitmap;
   public final PdfImagePreviewFragment fragment;

   public PdfImagePreviewFragment$2(PdfImagePreviewFragment fragment, Bitmap bitmap) {
      this.fragment = fragment;
      this.bitmap = bitmap;
   }

   @Override
   public final void onSuccess(BaseTranslateVO translateResult, int code, boolean isMax) {
      // A result that is null or not a ListTranslateVO, or one that arrives after the run stopped,
      // is dropped without calling onPageResult.
      if (this.fragment.isAdded() && this.fragment.is && translateResult != null && translateResult instanceof ListTranslateVO) {
         ListTranslateVO translateVO = (ListTranslateVO) translateResult;
         List<OcrResultVO> ocrResultVOList = translateVO.getOcrResultVOList();
         Bitmap sourceBitmap = this.bitmap;
         MediatorLiveData<Bitmap> result = new MediatorLiveData<>();
         Context context = this.fragment.requireContext().getApplicationContext();
         // The drawing language tag comes from the same preference key as the translation target
         // and defaults to "English" when unset.
         String targetLangTag = MmkvUtils.getInstance(context).getString("file_translate_country_language", "English");
         // 切到后台线程绘制翻译图，避免阻塞主线程
         BaseApplication.Companion.getInstance().executor.execute(() -> {
            Bitmap stylizedBitmap = MangoOcrDisplay.getInstance(context).drawTextToBitmap(
                  sourceBitmap,
                  ocrResultVOList,
                  targetLangTag
            );
            // postValue is used because this runs on the executor thread; the observer below
            // receives the value on the main thread.
            result.postValue(stylizedBitmap);
         });
         // The fragment is the lifecycle owner, so the value is delivered only while the fragment
         // is started. If drawing returned null, the original page bitmap is passed on, so the
         // page still counts toward the loop.
         result.observe(this.fragment, resultBitmap -> {
            if (this.fragment.isAdded() && this.fragment.is) {
               if (resultBitmap != null) {
                  this.fragment.onPageResult(resultBitmap);
               } else {
                  this.fragment.onPageResult(sourceBitmap);
               }
            }
         });
      }

   }

   @Override
   public final void onFail(int code, String msg) {
      if (this.fragment.isAdded()) {
         this.fragment.is = false;
         this.fragment.dismissLoadingDialog();
         this.fragment.showError(code, msg);
      }
   }
}
