/*
 * Stands in for a named logger before the real one exists. Every logging and level-check call goes
 * through resolveLogger, which returns the delegate once it is set. Until then, calls go to the
 * shared no-op logger, or, when useNopLogger is false, to one QueueingLogger built on first use
 * and bound to the queue given at construction. Equality and hash code rest on the name alone.
 */
package unnamed;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

// Forwards to the delegate once it is set; until then records into a queue-backed logger,
// or drops everything when the no-op logger is requested
public final class LazyLogger implements Logger6 {
   public final String name;
   public final Queue<PendingLoggingEvent> pendingLogs;
   public final boolean useNopLogger;

   /**
    * Volatile, so a delegate set by one thread is seen by resolveLogger on other threads.
    */
   public volatile Logger6 delegate;

   public QueueingLogger fallbackLogger;

   // Cached lookup of the delegate's log(LoggingEvent) method
   public Method logMethod;
   /**
    * Three states: null means not yet checked, and TRUE or FALSE is the cached answer.
    */
   public Boolean log4jAvailable;

   public LazyLogger(String name, LinkedBlockingQueue pendingLogs, boolean useNopLogger) {
      this.name = name;
      this.pendingLogs = pendingLogs;
      this.useNopLogger = useNopLogger;
   }

   @Override
   public final boolean isTraceEnabled() { return resolveLogger().isTraceEnabled(); }
   @Override
   public final boolean isDebugEnabled() { return resolveLogger().isDebugEnabled(); }
   @Override
   public final void trace(String msg) { resolveLogger().trace(msg); }
   @Override
   public final boolean isEnabledForLevel(int level) { return resolveLogger().isEnabledForLevel(level); }
   @Override
   public final boolean isInfoEnabled() { return resolveLogger().isInfoEnabled(); }

   /**
    * Only an object of exactly this class with an equal name is equal, whatever the state of its
    * delegate or queue.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o != null && LazyLogger.class == o.getClass()) {
         LazyLogger other = (LazyLogger) o;
         return this.name.equals(other.name);
      }
      return false;
   }

   @Override
   public final void error(String msg) { resolveLogger().error(msg); }
   @Override
   public final void debug(String msg) { resolveLogger().debug(msg); }
   @Override
   public final void logException(Exception ex) { resolveLogger().logException(ex); }
   @Override
   public final String getName() { return this.name; }
   @Override
   public final boolean isWarnEnabled() { return resolveLogger().isWarnEnabled(); }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final boolean isErrorEnabled() { return resolveLogger().isErrorEnabled(); }
   @Override
   public final void info(String msg) { resolveLogger().info(msg); }
   @Override
   public final void logSecurityException(GeneralSecurityException ex) { resolveLogger().logSecurityException(ex); }
   @Override
   public final void logError(String msg, Exception ex) { resolveLogger().logError(msg, ex); }
   @Override
   public final void warn(String msg) { resolveLogger().warn(msg); }

   /**
    * The order matters: a set delegate wins even when useNopLogger is true, and the queueing
    * logger is created only when neither of the earlier branches applies.
    */
   public final Logger6 resolveLogger() {
      if (this.delegate != null) {
         return this.delegate;
      } else if (this.useNopLogger) {
         return NoOpLogger.INSTANCE;
      } else {
         if (this.fallbackLogger == null) {
            Queue<PendingLoggingEvent> queue = this.pendingLogs;
            QueueingLogger logger = new QueueingLogger();
            logger.source = this;
            logger.name = this.name;
            logger.eventQueue = queue;
            this.fallbackLogger = logger;
         }

         return this.fallbackLogger;
      }
   }

   /**
    * Requires delegate to be set, because a null delegate throws NullPointerException on the first
    * call. A FALSE result is cached as well, so a delegate set later is never checked again.
    */
   public final boolean isLog4jAvailable() {
      if (this.log4jAvailable != null) return this.log4jAvailable;
      try {
         Method method = this.delegate.getClass().getMethod("log", LoggingEvent.class);
         this.logMethod = method;
         this.log4jAvailable = Boolean.TRUE;
         return true;
      } catch (NoSuchMethodException ex) {
         this.log4jAvailable = Boolean.FALSE;
         return false;
      }
   }
}
