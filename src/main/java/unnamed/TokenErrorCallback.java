package unnamed;

import android.content.Context;

import io.reactivex.functions.Consumer;

/**
 * A failed token request while refreshing a pending cloud document task (OcrTranslationTask kind
 * 2): the refresh of that task is dropped, as for a failed status query.
 */
public final class TokenErrorCallback implements Consumer<Throwable> {
    public final DocTranslateCallback taskCallback;
    public final Context context;

    public TokenErrorCallback(DocTranslateCallback taskCallback, Context context) {
        this.taskCallback = taskCallback;
        this.context = context;
    }

    @Override
    public final void accept(Throwable error) {
        if (error != null) {
            error.getMessage();
        }
        this.taskCallback.onTaskCancelled();
    }
}
