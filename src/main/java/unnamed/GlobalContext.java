package unnamed;

import android.content.Context;

/**
 * The application context for code that has no context of its own (the Tencent SDK's device info
 * store); App.onCreate sets it. Readers must allow null, since nothing sets it in other processes.
 */
public final class GlobalContext {
    public static Context context;
}
