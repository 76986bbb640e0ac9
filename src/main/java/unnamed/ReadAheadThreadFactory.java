/*
 * Creates threads by passing each runnable to ReadAheadInputStream.c and returning its result
 * unchanged.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.ReadAheadInputStream;

public final class ReadAheadThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return ReadAheadInputStream.c(runnable);
    }
}
