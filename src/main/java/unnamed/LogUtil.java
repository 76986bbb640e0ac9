/*
 * Builds log text for a message or an exception under one shared lock. An UnknownHostException
 * anywhere in the cause chain yields a fixed short title; anything else yields the full stack
 * trace with tabs widened to four spaces. Continuation lines are then indented by two spaces.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.net.UnknownHostException;

import org.checkerframework.dataflow.qual.Pure;

public final class LogUtil {

    /**
     * A source-retention type-use marker, so it has no effect at run time.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_USE})
    public @interface Nullable {
    }

    public interface Listener {
    }

    /**
     * Both methods synchronize on this object. logMessage already holds it when logWithException
     * locks it again, which Java allows because monitors are reentrant.
     */
    public static final Object LOCK = new Object();

    @Pure
    public static void logMessage(String message) {
        synchronized (LOCK) {
            logWithException(message, /* exception= */ null);
        }
    }

    @Pure
    public static void logWithException(String message, @Nullable Exception exception) {
        @Nullable
        String logTitle = null;
        @Nullable
        String logStackTrace = null;
        if (exception != null) {
            synchronized (LOCK) {
                Throwable currentException = exception;
                cases:
                {
                    // Walks the getCause links. For example, an IOException caused by an
                    // UnknownHostException breaks out of the labelled block and skips building the
                    // stack-trace text.
                    while (true) {
                        if (currentException == null) {
                            break;
                        }
                        if (currentException instanceof UnknownHostException) {
                            logTitle = "UnknownHostException (no network)";
                            break cases;
                        }
                        currentException = currentException.getCause();
                    }
                    String stacktrace = Log.getStackTraceString(exception);
                    // Clean the stacktrace.
                    stacktrace = stacktrace.trim().replace("\t", "    ");
                    logTitle = stacktrace;
                }
                logStackTrace = logTitle;
            }
        }
        // Skipped when no exception was given, because TextUtils.isEmpty returns true for null.
        if (!TextUtils.isEmpty(logTitle)) {
            logStackTrace = logStackTrace.replace("\n", "\n  ");
        }
    }
}
