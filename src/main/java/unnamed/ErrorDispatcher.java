/*
 * RxJava Consumer for errors that routes a Throwable by kind. Kind 0 reports an empty result to a
 * TranslationHistoryManager.ResultCallback. Any other kind turns the error into an error result on
 * an ErrorSink. A target that does not match its kind's cast throws ClassCastException.
 */
package unnamed;

import com.mg.yurao.module.UserViewModel;

import io.reactivex.functions.Consumer;

public final class ErrorDispatcher implements Consumer {
   public final int kind;
   public final Object target;

   public ErrorDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object error) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            TranslationHistoryManager.ResultCallback callback = (TranslationHistoryManager.ResultCallback)target;
            Throwable throwable = (Throwable)error;
            throwable.getMessage();
            // The callback gets only onEmpty; the error itself is not passed to it.
            callback.onEmpty();
            throwable.getMessage();
            break;
         default:
            // UserViewModel's request error handler: the sink gets the error result
            ((ErrorSink)target).setValue(com.mg.yurao.data.http.HttpSingles.toErrorResult((Throwable)error));
      }
   }
}
