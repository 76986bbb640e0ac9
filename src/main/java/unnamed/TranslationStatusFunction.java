package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.NlpTranslateJsonResult;

import io.reactivex.functions.Function;

public final class TranslationStatusFunction implements Function {
   public final Context context;

   public TranslationStatusFunction(Context context) {
      this.context = context;
   }

   @Override
   public final Object apply(Object value) {
      Throwable error = (Throwable)value;
      NlpTranslateJsonResult result = new NlpTranslateJsonResult();
      Context context = this.context;
      // The error itself is never read; only whether the network is available decides the
      // status.
      if(!TranslateUtils.isNetworkAvailable(context)) {
         result.setStatus(70001);
      } else {
         result.setStatus(70003);
         // Only the network-available path stores the current time in the preference store.
         PreferenceStore.getInstance(context).putLong(System.currentTimeMillis(), "TRANSLO_TRANSLATE_STATE");
      }

      return result;
   }
}
