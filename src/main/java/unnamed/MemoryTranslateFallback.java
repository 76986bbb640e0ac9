/*
 * RxJava error-mapping function that turns a failed memory translation into a
 * MemoryTranslateResult carrying a status code. The code depends on whether the network is
 * available.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.translate.vo.MemoryTranslateResult;

import io.reactivex.functions.Function;

public final class MemoryTranslateFallback implements Function {

   public final Context context;


   public MemoryTranslateFallback(Context context) {
      this.context = context;
   }


   @Override
   public final Object apply(Object value) {
      // The incoming value is the error from the stream; only its arrival matters here.
      Throwable error = (Throwable)value;
      MemoryTranslateResult result = new MemoryTranslateResult();
      Context context = this.context;
      // Without network the status is 70001; with network it is 70003, and the current time is
      // recorded.
      if(!TranslateUtils.isNetworkAvailable(context)) {
         result.setResponseStatus(70001);
      } else {
         result.setResponseStatus(70003);
         // Stores the current epoch milliseconds under the key "MEMORY_TRANSLATE_STATE"; the value
         // comes first in this call.
         PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "MEMORY_TRANSLATE_STATE");
      }

      return result;
   }
}
