/*
 * Calls closed() on the ObservableInputStream observer passed to it and lets any IOException from
 * that observer propagate to the caller.
 */
package unnamed;

import java.io.IOException;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.input.ObservableInputStream;

/**
 * 通知观察者输入流已关闭。
 */
public final class ObservableCloseConsumer implements IOConsumer {

    @Override
    public final void accept(final Object t) throws IOException {
        ((ObservableInputStream.Observer) t).closed();
    }

}
