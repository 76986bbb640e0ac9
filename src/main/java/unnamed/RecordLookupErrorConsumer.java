/*
 * RxJava error consumer that reads the Throwable's message and neither rethrows it nor passes it
 * on.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class RecordLookupErrorConsumer implements Consumer {

    @Override
    public final void accept(Object value) {
        Throwable error = (Throwable)value;
        error.getMessage();
    }
}
