/*
 * RxJava function with two roles fixed by kind: kind 0 treats target as a ServerRepository and
 * maps an ApiResponse through mapGetFeedbackListResult; any other kind treats target as a Context
 * and turns a Throwable into an empty list.
 */
package unnamed;

import android.content.Context;

import com.mg.yurao.data.ServerRepository;

import io.reactivex.functions.Function;

import java.util.Collections;

public final class FeedbackOrEmptyListMapper implements Function {
    public final int kind;
    public final Object target;

    public FeedbackOrEmptyListMapper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 0:
                return ServerRepository.mapGetFeedbackListResult((ServerRepository) obj2, (ApiResponse) obj);
            default:
                Context context = (Context) obj2;
                Throwable th = (Throwable) obj;
                // The current time goes to MULTI_TRANSLATE_STATE only while the network is
                // available; the empty list is returned either way.
                if (TranslateUtils.isNetworkAvailable(context)) {
                    PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), "MULTI_TRANSLATE_STATE");
                }
                return Collections.EMPTY_LIST;
        }
    }
}
