/*
 * Creates network threads whose names end in a number taken from a counter shared through
 * ApiNetworkThreads, so each new thread gets the next value.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class ApiThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable run) {
        return new Thread(run, "vk-api-network-thread-" + ApiNetworkThreads.threadCounter.getAndIncrement());
    }
}
