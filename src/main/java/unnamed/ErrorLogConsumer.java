/*
 * RxJava consumer that casts each item to Throwable and hands it to ModularizeImpl.onRefreshError.
 */
package unnamed;

import com.mg.yurao.ModularizeImpl;

import io.reactivex.functions.Consumer;

public final class ErrorLogConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        ModularizeImpl.onRefreshError(th);
    }
}
