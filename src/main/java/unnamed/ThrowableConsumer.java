/*
 * An RxJava Consumer that routes a Throwable by kind. Kind 0 hands it to the stored
 * AboutFragment's handleCustomUpdateError. Any other kind converts it with
 * HttpSingles.toErrorResult and stores the result through ErrorSink.setValue.
 */
package unnamed;

import com.mg.yurao.module.setting.about.AboutFragment;
import com.mg.yurao.data.http.HttpSingles;

import io.reactivex.functions.Consumer;

public final class ThrowableConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ThrowableConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        Object target = this.target;
        // The argument is cast to Throwable before the switch, so a non-Throwable fails whichever
        // kind is set.
        Throwable error = (Throwable) value;
        switch (kind) {
            case 0:
                ((AboutFragment) target).handleCustomUpdateError(error);
                return;
            default:
                ((ErrorSink) target).setValue(HttpSingles.toErrorResult(error));
                return;
        }
    }
}
