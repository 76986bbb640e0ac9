/*
 * RxJava consumer for errors that casts the received value to Throwable and signals the loader
 * callback through its no-argument onError.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RecordLoadErrorConsumer implements Consumer<Object> {

    public final RecordLoader.Callback callback;

    public RecordLoadErrorConsumer(RecordLoader.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        // The returned message is not used here or after the callback.
        th.getMessage();
        this.callback.onError();
        th.getMessage();
    }
}
