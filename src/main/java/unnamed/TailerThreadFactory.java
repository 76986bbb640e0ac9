/*
 * Thread factory that passes each runnable to Tailer.Builder.b and returns its result.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.Tailer;

public final class TailerThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return Tailer.Builder.b(runnable);
    }
}
