/*
 * Singleton factory that hands out ConsoleLogger instances, cached by name and level and built
 * from settings copied once from LoggerDefaults.Settings.INSTANCE. getLogger first reads the
 * locked two-level cache. On a miss it builds a logger outside the lock, then stores it under the
 * write lock by requested name and level. It also stores it under the logger's own name and facade
 * when either differs. The result is read back from the cache, so when threads race, the first
 * logger stored through putIfAbsent wins.
 */
package unnamed;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class LoggerRegistry implements LoggerProvider {
    public static final LoggerRegistry INSTANCE = new LoggerRegistry();
    public final LockedNameMap<CacheValue> cache = new LockedNameMap<>();
    public final PropertyFileLoader configuration = LoggerDefaults.Settings.INSTANCE.configuration;
    public final boolean flagE = LoggerDefaults.Settings.INSTANCE.flagE;
    public final boolean flagB = LoggerDefaults.Settings.INSTANCE.flagB;
    public final boolean flagC = LoggerDefaults.Settings.INSTANCE.flagC;
    public final boolean flagD = LoggerDefaults.Settings.INSTANCE.flagD;
    public final LoggerConfigHolder handler = LoggerDefaults.Settings.INSTANCE.handler;
    public final String prefix = LoggerDefaults.Settings.INSTANCE.prefix;
    public final PrintStream printStream = LoggerDefaults.Settings.INSTANCE.printStream;
    /**
     * Never null, so effectiveLevel in getLogger always equals this value.
     */
    public final static DefaultLocales defaultLevel = DefaultLocales.DEFAULT;

    public final CacheValue getLogger(String rename) {
        final DefaultLocales defaultLevel = LoggerRegistry.defaultLevel;
        var value = cache.get(rename, defaultLevel);
        if (value != null) {
            return value;
        }
        PropertyFileLoader configuration = this.configuration;
        PrintStream printStream = this.printStream;
        LoggerConfigHolder configurator = this.handler;
        boolean flagB = this.flagB;
        boolean flagC = this.flagC;
        boolean flagD = this.flagD;
        boolean flagE = this.flagE;
        String prefix2 = this.prefix;
        // Built before the lock is taken, so concurrent misses may each construct a logger, but
        // only one is kept.
        var logger = new ConsoleLogger(rename, configurator, flagB, flagC, flagD, flagE, prefix2, defaultLevel, configuration, printStream);
        var rename2 = logger.name;
        HashMap outer = cache.entries;
        Lock lock = cache.writeLock;
        lock.lock();
        boolean samePointer;
        DefaultLocales effectiveLevel;
        try {
            effectiveLevel = (defaultLevel != null ? defaultLevel : DefaultLocales.DEFAULT);
            Map map = (Map) outer
                    .computeIfAbsent(rename, new NestedMapFactory(cache, 13));
            map.putIfAbsent(effectiveLevel, logger);
            samePointer = rename.equals(rename2);
            LogFacade logFacade = logger.logFacade;
            // Also register the logger under its own name and facade when they differ
            if (!samePointer || !effectiveLevel.equals(logFacade)) {
                Map aliasMap = (Map) outer
                        .computeIfAbsent(rename2, new NestedMapFactory(cache, 13));
                aliasMap.putIfAbsent(logFacade, logger);
            }
        } finally {
            lock.unlock();
        }
        // Reads the cache again instead of returning logger, so an instance stored earlier by
        // another thread is the one returned.
        return cache.get(rename, defaultLevel);
    }
}
