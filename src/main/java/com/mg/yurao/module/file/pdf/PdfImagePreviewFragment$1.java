/*
 * Handles OCR results for one PDF page. When text blocks come back, it passes the list and the
 * stored languages to the translator, whose result goes to PdfImagePreviewFragment$2. When the
 * list is empty, the untranslated page goes straight to the fragment's onPageResult so the page
 * loop advances. A failure stops the loop by clearing the fragment's is flag, then shows the
 * error.
 */
package com.mg.yurao.module.file.pdf;

import android.graphics.Bitmap;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ocr.base.OcrListener;

import java.util.List;

class PdfImagePreviewFragment$1 implements OcrListener {
   public final Bitmap bitmap;
   public final String sourceLan;
   public final String translationLan;
   public final PdfImagePreviewFragment fragment;

   public PdfImagePreviewFragment$1(PdfImagePreviewFragment fragment, Bitmap bitmap, String sourceLan, String translationLan) {
      this.fragment = fragment;
      this.bitmap = bitmap;
      this.sourceLan = sourceLan;
      this.translationLan = translationLan;
   }

   @Override
   public final void onUnsupported(String error) {
      this.fragment.showToast(error);
   }

   @Override
   public final void onSuccess(List list) {
      // Results that arrive after the fragment is detached, or after the run was stopped (is
      // false), are dropped, so no further page is processed.
      if (this.fragment.isAdded() && this.fragment.is) {
         if (list != null && !list.isEmpty()) {
            //翻译文本
            MangoAnalyzerTranslator.getInstance(this.fragment.requireContext().getApplicationContext())
                  .translateTexts(this.sourceLan, this.translationLan, list, new PdfImagePreviewFragment$2(this.fragment, this.bitmap));
         } else {
            this.fragment.onPageResult(this.bitmap);
         }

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
