package unnamed;

import com.mg.yurao.module.UserViewModel;

import io.reactivex.functions.Consumer;

/**
 * Kind 0 passes result on as a value for the FlowableLiveData; any other kind treats it as a
 * Throwable for the ErrorSink.
 */
public final class ResultDispatcher implements Consumer {
   public final int kind;
   public final androidx.lifecycle.LiveData target;

   public ResultDispatcher(int kind, androidx.lifecycle.LiveData target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void accept(Object result) {
      int kind = this.kind;
      androidx.lifecycle.LiveData target = this.target;
      switch (kind) {
         case 0:
            ((TranslationHistoryManager.FlowableLiveData)target).postValue(result);
            break;
         default:
            // The target must be an ErrorSink here, or the cast throws ClassCastException.
            // UserViewModel's invite-code error path: the failure becomes an error result
            ((ErrorSink)target).setValue(com.mg.yurao.data.http.HttpSingles.toErrorResult((Throwable)result));
      }
   }
}
