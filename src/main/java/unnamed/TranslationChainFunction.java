/*
 * Serves as an RxJava mapping step with two roles picked by kind. Kind 0 turns a list into a
 * Completable that runs per-element work for a conversation history fragment. Any other kind maps
 * a failure into a translation result that carries an error code.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.DeepSeekTranslationResult;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public final class TranslationChainFunction implements Function {
    public final Object payload;
    public final int kind;

    public TranslationChainFunction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ConversationHistoryDetailFragment fragment = (ConversationHistoryDetailFragment) payload;
                List list = (List) input;
                // This throws NullPointerException early if the fragment is null.
                fragment.getClass();
                // A null or empty list completes at once, without any per-element work.
                return list != null && !list.isEmpty()
                        ? Observable.fromIterable(list).flatMapCompletable(new RepositoryFunction(fragment, 0)) : Completable.complete();
            default:
                Context context = (Context) payload;
                Throwable throwable = (Throwable) input;
                DeepSeekTranslationResult result = new DeepSeekTranslationResult();
                // With no network the code is 70001. Otherwise it is 70003, and the current time
                // is stored under the QWEN_TRANSLATE_STATE key.
                if (!TranslateUtils.isNetworkAvailable(context)) {
                    result.setCode(70001);
                } else {
                    result.setCode(70003);
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "QWEN_TRANSLATE_STATE");
                }
                return result;
        }
    }
}
