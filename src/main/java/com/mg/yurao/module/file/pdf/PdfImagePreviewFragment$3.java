/*
 * Dialog listener used for error code 206. Confirming opens the system date settings screen as a
 * new task, and any exception from starting it is swallowed; cancelling does nothing.
 */
package com.mg.yurao.module.file.pdf;

import android.content.Intent;
import android.provider.Settings;

import com.mg.yurao.module.pop.CommonDialog;

class PdfImagePreviewFragment$3 implements CommonDialog.CommonClickListen {
   public final PdfImagePreviewFragment fragment;

   public PdfImagePreviewFragment$3(PdfImagePreviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onConfirm() {
      try {
         Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
         intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         this.fragment.startActivity(intent);
      } catch (Exception e) {
      }

   }

   @Override
   public final void onCancel() {
   }
}
