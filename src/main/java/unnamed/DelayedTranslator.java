package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * Provider of type 21 that starts work on the main thread after a short delay.
 */
public final class DelayedTranslator extends TranslationRouter {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Context context;

    public DelayedTranslator(Context context) {
        this.context = context;
    }

    @Override
    public final void translate(BaseTranslateVO baseTranslateVO, TranslateEngineCallback translateEngineCallback) {
        Context context = this.context;
        // The router reaches this type only when no engine is left, so the request counts as a
        // failed one.
        com.mg.translation.utils.TranslateUtils.handleTranslateFailure(context);
        if (com.mg.translation.utils.TranslateUtils.isVip(context)) {
            // A VIP user has had every engine already: the callback gets -605 and the error text,
            // and nothing is scheduled.
            translateEngineCallback.onStatusChanged(-605, context.getString(StringResources.translate_error_str));
            return;
        }
        // The task runs 200 ms later on the main looper and receives the callback and 5. The
        // request object itself is not passed on.
        this.mainHandler.postDelayed(new DelayedTranslateTask(this, translateEngineCallback, 5), 200L);
    }

    @Override
    public final int getProviderType() {
        return 21;
    }
}
