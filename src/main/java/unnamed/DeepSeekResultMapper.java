/*
 * An RxJava Function whose behavior is chosen by kind. Kinds 0 and 1 turn an error into a
 * translation result that carries a status code. Any other kind delegates to ServerRepository to
 * map an invite-code check response. target holds the Context or repository that the chosen branch
 * casts it to.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

public final class DeepSeekResultMapper implements Function {
   public final int kind;
   public final Object target;

   public DeepSeekResultMapper(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object apply(Object value) {
      int kind = this.kind;
      Object target = this.target;
      DeepSeekTranslationResult fallback;
      DeepSeekTranslationResult result;
      Context context;
      switch(kind) {
      // The Throwable itself is never read; only network availability picks the code. The result
      // is 70003 when a network is available and 70001 when it is not.
      case 0:
         context = (Context)target;
         Throwable error = (Throwable)value;
         result = new DeepSeekTranslationResult();
         if (TranslateUtils.isNetworkAvailable(context)) {
            result.setCode(70003);
         } else {
            result.setCode(70001);
         }

         return result;
      case 1:
         context = (Context)target;
         Throwable failure = (Throwable)value;
         fallback = new DeepSeekTranslationResult();
         if (TranslateUtils.isNetworkAvailable(context)) {
            fallback.setCode(70003);
            // Unlike kind 0, a failure while the network is up also stores the current time in
            // milliseconds under the translate-state preference key.
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "DEEPSEEK_TRANSLATE_STATE");
         } else {
            fallback.setCode(70001);
         }

         return fallback;
      default:
         // Every kind other than 0 and 1, for example 2, ends here. target must then be a
         // ServerRepository and value an ApiResponse, otherwise the casts throw
         // ClassCastException.
         return ServerRepository.mapCheckInviteCodeResult((ServerRepository)target, (ApiResponse)value);
      }
   }
}
