/*
 * Creates daemon threads, all named TranslationCache-IO, so they do not keep the JVM from exiting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * 翻译缓存后台线程工厂。
 */
public final class TranslationCacheThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread (final Runnable runnable) {
        Thread thread;
        thread = new Thread(runnable, "TranslationCache-IO");
        thread.setDaemon(true);
        return thread;
    }
}
