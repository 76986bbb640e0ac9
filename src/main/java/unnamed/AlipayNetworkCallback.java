/*
 * Network callback that waits for a mobile-data connection and then sends a pending request over
 * it. The constructor stores the bridge, connectivity manager, app key, token, parameter map and
 * callback ID. onAvailable forwards these to a NetworkRequestTask on TaskExecutor, but only when
 * the new network has cellular transport. That task gets a runnable that unregisters this callback
 * from the same connectivity manager.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashMap;

public final class AlipayNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final String appKey;
    public final String callbackId;
    public final HashMap params;
    public final String token;
    public final NetworkBridge bridge;
    public final ConnectivityManager connectivityManager;

    public AlipayNetworkCallback(NetworkBridge networkBridge, ConnectivityManager connectivityManager, String str, String str2, HashMap hashMap, String str3) {
        this.bridge = networkBridge;
        this.connectivityManager = connectivityManager;
        this.appKey = str;
        this.token = str2;
        this.params = hashMap;
        this.callbackId = str3;
    }

    @Override
    public final void onAvailable(Network network) {
        DebugLog.log("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(network);
            // 0 = NetworkCapabilities.TRANSPORT_CELLULAR
            if (networkCapabilities.hasTransport(0)) {
                NetworkBridge networkBridge = this.bridge;
                String str = this.appKey;
                String str2 = this.token;
                HashMap hashMap = this.params;
                String str3 = this.callbackId;
                final ConnectivityManager connectivityManager = this.connectivityManager;
                final AlipayNetworkCallback alipayNetworkCallback = this;
                // The task is given this runnable, so the task decides when unregistration
                // happens.
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        connectivityManager.unregisterNetworkCallback(alipayNetworkCallback);
                    }
                };
                DebugLog.log("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                TaskExecutor.execute(new NetworkRequestTask(networkBridge, network, str, str2, hashMap, str3, runnable));
                return;
            }
            DebugLog.log("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
        } catch (Throwable th) {
            // getNetworkCapabilities returns null for a network the system no longer knows. The
            // NullPointerException that follows is caught and logged here.
            DebugLog.error(th);
        }
    }
}
