/*
 * Success callback for a Task with a Void result: it records both strings as downloaded models on
 * the OfflineModelManager, closes the Translator and then reports success through the caller's
 * TranslationCallback.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.nl.translate.Translator;

public final class TranslatorCloseListener implements OnSuccessListener {
   public final OfflineModelManager owner;
   public final String firstText;
   public final String secondText;
   public final Translator translator;
   public final OfflineModelManager.TranslationCallback callback;

   public TranslatorCloseListener(OfflineModelManager owner, String firstText, String secondText, Translator translator, OfflineModelManager.TranslationCallback callback) {
      this.owner = owner;
      this.firstText = firstText;
      this.secondText = secondText;
      this.translator = translator;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object value) {
      // The cast only checks the type; the Void value itself is never used.
      Void result = (Void)value;
      OfflineModelManager owner = this.owner;
      owner.saveDownloadedModel(this.firstText);
      owner.saveDownloadedModel(this.secondText);
      // The translator is closed before the callback runs, so the callback sees it already closed.
      this.translator.close();
      this.callback.onSuccess();
   }
}
