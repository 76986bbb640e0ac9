/*
 * Keeps one process-wide connectivity monitor that passes network-state changes on to registered
 * listeners. The constructor wraps a ConnectivityManagerSupplier in a LazyProvider and builds a
 * BooleanListener that forwards each change to every listener in the listeners set. Both go to
 * NetworkStateTracker, whose NetworkCallback turns onAvailable and onLost into SetEnabledTask
 * posts on the main handler, carrying true and false.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class NetworkConnectivityMonitor {
    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed monitor.
     */
    public static volatile NetworkConnectivityMonitor instance;
    public boolean connected;
    public final NetworkStateTracker tracker;
    public final HashSet listeners = new HashSet();

    public interface ConnectivityListener {
    }

    public NetworkConnectivityMonitor(Context context) {
        ConnectivityManagerSupplier connectivityManagerSupplier = new ConnectivityManagerSupplier(context);
        LazyProvider connectivityProvider = new LazyProvider(connectivityManagerSupplier);
        BooleanListenerHost.BooleanListener listener = new BooleanListenerHost.BooleanListener() {
            @Override
            public final void onChanged(boolean isConnected) {
                AppDispatch.checkThread();
                ArrayList arrayList;
                synchronized (NetworkConnectivityMonitor.this) {
                    // Copies the set under the monitor's lock and dispatches afterwards, so
                    // iteration runs over a snapshot and no lock is held while listeners run.
                    arrayList = new ArrayList(NetworkConnectivityMonitor.this.listeners);
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((BooleanListenerHost.BooleanListener) it.next()).onChanged(isConnected);
                }
            }
        };
        this.tracker = new NetworkStateTracker(connectivityProvider, listener);
    }

    public static NetworkConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkConnectivityMonitor.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two monitors.
                if (instance == null) {
                    // Only the first caller's context is used; later calls ignore their argument.
                    instance = new NetworkConnectivityMonitor(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static final class NetworkStateTracker implements ConnectivityListener {
        public boolean online;
        public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                // Posting defers the change to the main handler's thread instead of handling it on
                // the thread that delivered the callback.
                AppDispatch.mainHandler().post(new SetEnabledTask(this, true));
            }

            @Override
            public final void onLost(Network network) {
                AppDispatch.mainHandler().post(new SetEnabledTask(this, false));
            }
        };
        public final LazyProvider connectivity;
        public final BooleanListenerHost.BooleanListener listener;

        public NetworkStateTracker(LazyProvider connectivity, BooleanListenerHost.BooleanListener listener) {
            this.connectivity = connectivity;
            this.listener = listener;
        }
    }
}
