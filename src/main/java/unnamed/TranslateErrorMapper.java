/*
 * Maps an error from an RxJava stream to a result object whose code tells whether the network was
 * down. Selector 0 builds a DeepTranslateJsonResult and any other selector builds an
 * AibitTranslateJsonResult. With no network the code is 70001; otherwise it is 70003 and the
 * current time is stored under that result type's state key.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.AibitTranslateJsonResult;
import com.mg.translation.translate.vo.DeepTranslateJsonResult;

import io.reactivex.functions.Function;

public final class TranslateErrorMapper implements Function {
   public final int selector;
   public final Context context;

   public TranslateErrorMapper(Context context, int selector) {
      this.selector = selector;
      this.context = context;
   }

   @Override
   public final Object apply(Object result) {
      Context context = this.context;
      // Input that is not a Throwable fails here with ClassCastException.
      Throwable throwable = (Throwable)result;
      if(this.selector == 0) {
         DeepTranslateJsonResult deepTranslateJsonResult = new DeepTranslateJsonResult();
         if(!TranslateUtils.isNetworkAvailable(context)) {
            deepTranslateJsonResult.setCode(70001);
         } else {
            deepTranslateJsonResult.setCode(70003);
            // putLong takes the value first and the key second.
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "DEEP_TRANSLATE_STATE");
         }

         return deepTranslateJsonResult;
      } else {
         AibitTranslateJsonResult aibitTranslateJsonResult = new AibitTranslateJsonResult();
         if(!TranslateUtils.isNetworkAvailable(context)) {
            aibitTranslateJsonResult.setStatusCode(70001);
         } else {
            aibitTranslateJsonResult.setStatusCode(70003);
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "UNDERGROUND_TRANSLATE_STATE");
         }

         return aibitTranslateJsonResult;
      }
   }
}
