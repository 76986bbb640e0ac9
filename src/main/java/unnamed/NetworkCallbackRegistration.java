/*
 * Ties one network listener to start and stop callbacks while sharing a single connectivity
 * monitor per application context. onStart adds the listener and, if the monitor is not yet
 * registered, registers the default network callback. onStop removes the listener and unregisters
 * once none remain. Both run while holding the monitor's lock, so the listener set and the
 * connected flag always change together. Calls must come in start/stop pairs, or a stale listener
 * keeps the callback registered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCallbackRegistration implements BooleanListenerHost {
    public final Context appContext;
    public final NetworkMonitoring.NetworkListener listener;

    public NetworkCallbackRegistration(Context context, NetworkMonitoring.NetworkListener networkListener) {
        // Stores the application context rather than the one passed in, so each instance looks up
        // the monitor through the same context.
        this.appContext = context.getApplicationContext();
        this.listener = networkListener;
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
        NetworkConnectivityMonitor networkConnectivityMonitor = NetworkConnectivityMonitor.getInstance(this.appContext);
        NetworkMonitoring.NetworkListener networkListener = this.listener;
        synchronized (networkConnectivityMonitor) {
            networkConnectivityMonitor.listeners.add(networkListener);
            if (!networkConnectivityMonitor.connected && !networkConnectivityMonitor.listeners.isEmpty()) {
                NetworkConnectivityMonitor.NetworkStateTracker tracker = networkConnectivityMonitor.tracker;
                LazyProvider connectivityManager = tracker.connectivity;
                Network activeNetwork = ((ConnectivityManager) connectivityManager.get()).getActiveNetwork();
                boolean registered = false;
                // Records the current online state before the callback fires, so listeners see a
                // value right away.
                tracker.online = activeNetwork != null;
                try {
                    ((ConnectivityManager) connectivityManager.get()).registerDefaultNetworkCallback(tracker.callback);
                    registered = true;
                } catch (RuntimeException e) {
                    // a failed registration leaves the monitor unregistered
                }
                // A registration that throws leaves connected false, so the next onStart tries
                // again.
                networkConnectivityMonitor.connected = registered;
            }
        }
    }

    @Override
    public final void onStop() {
        NetworkConnectivityMonitor networkConnectivityMonitor = NetworkConnectivityMonitor.getInstance(this.appContext);
        NetworkMonitoring.NetworkListener networkListener = this.listener;
        synchronized (networkConnectivityMonitor) {
            networkConnectivityMonitor.listeners.remove(networkListener);
            // Unregisters only when the last listener leaves and a registration succeeded earlier.
            if (networkConnectivityMonitor.connected && networkConnectivityMonitor.listeners.isEmpty()) {
                NetworkConnectivityMonitor.NetworkStateTracker tracker = networkConnectivityMonitor.tracker;
                ((ConnectivityManager) tracker.connectivity.get()).unregisterNetworkCallback(tracker.callback);
                networkConnectivityMonitor.connected = false;
            }
        }
    }
}
