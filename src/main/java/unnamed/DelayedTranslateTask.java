package unnamed;

import android.content.Context;

/**
 * Runnable that DelayedTranslator (the router's last engine) posts 200 ms after a request no engine
 * could take. Mode 5: the callback gets the generic failure the router itself reports when it has
 * no engine (-1 with the error text).
 */
public final class DelayedTranslateTask implements Runnable {
    public final Object target;
    public final TranslateEngineCallback callback;
    public final int mode;

    public DelayedTranslateTask(Object target, TranslateEngineCallback callback, int mode) {
        this.target = target;
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 5:
            default: {
                DelayedTranslator translator = (DelayedTranslator) target;
                Context context = translator.context;
                if (callback != null) {
                    callback.onStatusChanged(-1, context.getString(StringResources.translate_error_str));
                }
            }
        }
    }
}
