package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskThreadFactory implements ThreadFactory {

    public final AtomicInteger threadCounter = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        Logger2.log("TaskHelper", "newThread create coreSize=" + 4 + " kat=" + 2);
        // Numbering starts at 1, and the atomic counter keeps names unique across concurrent
        // calls.
        return new Thread(runnable, "MspTaskHelper NEW #" + threadCounter.getAndIncrement());
    }

}
