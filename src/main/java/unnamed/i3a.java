package unnamed;

import android.util.Log;

/**
 * Tracer that hands every line to logcat; d is the one instance.
 */
public final class i3a extends vr8 {
    public static final i3a d = new i3a();

    @Override
    public final void a(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
        switch (level) {
            case ur8.DEBUG:
                Log.d(tag, message, throwable);
                break;
            case ur8.VERBOSE:
                Log.v(tag, message, throwable);
                break;
            case ur8.INFO:
                Log.i(tag, message, throwable);
                break;
            case ur8.WARN:
                Log.w(tag, message, throwable);
                break;
            case ur8.ERROR:
                Log.e(tag, message, throwable);
                break;
            default:
                Log.println(Log.ASSERT, tag, message);
        }
    }
}
