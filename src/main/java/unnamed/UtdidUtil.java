/*
 * Fetches two device identifiers through CachedValueLoader, each with its own key, filter and
 * loader. getDeviceId returns an empty string when disabled in config; otherwise it resolves text
 * through a lazily created TextDecoder off the main thread. getUtdid reads the device id of a
 * record that PaywallHelper loads and keeps, with a fixed placeholder when none exists. Both
 * loaders run under a class lock, so concurrent callers share one lazily created helper.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class UtdidUtil {
    public static String getDeviceId(ActivityRecord activityRecord, Context context) {
        if (!ConfigHolder2.getInstance().deviceIdEnabled) {
            return "";
        }
        ConcurrentHashMap cache = CachedValueLoader.cache;
        // Only the application context is captured; a null context stays null until the loader
        // rejects it.
        final Context appContext = context == null ? null : context.getApplicationContext();
        return CachedValueLoader.load(1, 1L, TimeUnit.DAYS, new CachedValueLoader.Filter<Object, Boolean>() {
            @Override
            public final Boolean accept(Object obj) {
                return obj instanceof String || obj == null;
            }
        }, new Callable() {
            @Override
            public final Object call() throws Exception {
                synchronized (DecoderRegistry.class) {
                    if (appContext == null) {
                        // A null context and a call on the main thread both throw instead of
                        // returning a value.
                        throw new RuntimeException("Context is null");
                    } else if (Looper.myLooper() != Looper.getMainLooper()) {
                        // The loaded flag stops further create attempts after the first, even one
                        // that returned null, and a null decoder then makes every later call
                        // return null.
                        if (DecoderRegistry.decoder == null && !DecoderRegistry.loaded) {
                            synchronized (DecoderRegistry.class) {
                                if (DecoderRegistry.decoder == null && !DecoderRegistry.loaded) {
                                    DecoderRegistry.decoder = TextDecoders.create();
                                    DecoderRegistry.loaded = true;
                                }
                            }
                        }
                        TextDecoder decoder = DecoderRegistry.decoder;
                        if (decoder != null) {
                            try {
                                return decoder.resolveText(appContext);
                            } catch (Exception unused) {
                                return null;
                            }
                        }
                        return null;
                    } else {
                        throw new IllegalStateException("Cannot be called from the main thread");
                    }
                }
            }
        }, true, 200L, TimeUnit.MILLISECONDS, activityRecord, true);
    }

    public static String getUtdid(final ActivityRecord activityRecord, Context context) {
        ConcurrentHashMap cache = CachedValueLoader.cache;
        final Context appContext = context == null ? null : context.getApplicationContext();
        return CachedValueLoader.load(3, 1L, TimeUnit.DAYS, new CachedValueLoader.Filter<Object, Boolean>() {
            @Override
            public final Boolean accept(Object obj) {
                return obj instanceof String || obj == null;
            }
        }, new Callable<String>() {
            @Override
            public final String call() throws Exception {
                try {
                    synchronized (PaywallHelper.class) {
                        // A record is loaded only while none is kept and a context exists; if
                        // loading gives null, it is tried again on the next call.
                        if (PaywallHelper.cachedRecord == null && appContext != null) {
                            PaywallHelper.cachedRecord = PaywallHelper.loadRecord(appContext);
                        }
                        // Placeholder id when no record or an empty id is available
                        if (PaywallHelper.cachedRecord == null) {
                            // Example: a kept record with deviceId abc gives abc, while a null
                            // record or an empty deviceId gives this placeholder.
                            return "ffffffffffffffffffffffff";
                        }
                        String str = PaywallHelper.cachedRecord.deviceId;
                        if (!TextUtils2.isEmpty(str)) {
                            return str;
                        }
                        return "ffffffffffffffffffffffff";
                    }
                } catch (Throwable th) {
                    // Any Throwable, including one from loading, is logged with its class name
                    // under GetUtdidEx and becomes an empty string.
                    Logger5.logEvent(activityRecord, "third", "GetUtdidEx", th.getClass().getName());
                    return "";
                }
            }
        }, true, 3L, TimeUnit.SECONDS, activityRecord, false);
    }
}
