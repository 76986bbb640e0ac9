/*
 * Runs whatever Runnable it is given. Any other argument throws ClassCastException, and null
 * throws NullPointerException.
 */
package unnamed;

import java.util.function.Consumer;

public final class RunnableConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        ((Runnable)obj).run();
    }
}
