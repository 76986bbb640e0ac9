/*
 * Rx error consumer that reads the throwable's message and discards it, so the error goes no
 * further.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class ThrowableLogger implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable th) {
        th.getMessage();
    }
}
