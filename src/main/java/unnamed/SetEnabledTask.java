/*
 * Applies a connectivity change on the main thread. It stores the new online flag on the tracker
 * and notifies the listener only when the flag actually changes, so posting true twice in a row
 * reports once.
 */
package unnamed;

public final class SetEnabledTask implements Runnable {
    public final NetworkConnectivityMonitor$NetworkStateTracker$ConnectivityCallback owner;
    public final boolean enabled;

    public SetEnabledTask(NetworkConnectivityMonitor$NetworkStateTracker$ConnectivityCallback owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        AppDispatch.assertMainThread();
        NetworkConnectivityMonitor.NetworkStateTracker stateTracker = this.owner.this$0;
        boolean oldOnline = stateTracker.online;
        boolean newOnline = this.enabled;
        stateTracker.online = newOnline;
        if (oldOnline != newOnline) {
            stateTracker.listener.onConnectivityChanged(newOnline);
        }
    }
}
