/*
 * Creates threads with a fixed name and marks them daemon, so they don't keep the JVM running at
 * exit.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SystemTtsThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "system-tts-speak");
        thread.setDaemon(true);
        return thread;
    }
}
