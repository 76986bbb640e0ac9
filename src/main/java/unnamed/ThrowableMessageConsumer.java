/*
 * RxJava Consumer that takes a Throwable, reads its message and discards it.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ThrowableMessageConsumer implements Consumer {

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
