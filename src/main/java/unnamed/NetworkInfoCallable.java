/*
 * A Callable that returns the active network info from the connectivity service, reached through
 * the application context; it is null when no network is active.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

public final class NetworkInfoCallable implements Callable {

    public final Context context;

    public NetworkInfoCallable(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() throws Exception {
        return ((ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
    }
}
