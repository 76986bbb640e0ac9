/*
 * Launches an activity-result contract by looking up the request code for its key in a shared
 * LaunchRegistry and marking the key pending during dispatch. Unregistering hands the key back to
 * the registry. The launcher keeps no state beyond its three constructor arguments, so whether a
 * launch succeeds depends on the registry's maps.
 */
package unnamed;

public final class ActivityLauncher3 extends LauncherBase<Object> {
    public final LaunchRegistry registry;
    public final String key;
    public final LaunchContract contract;

    public ActivityLauncher3(final LaunchRegistry registry, final String key, final LaunchContract contract) {
        super();
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
    @Override
    public final void launch3(final Object o) {
        final LaunchRegistry registry = this.registry;
        // A null code means the key is not registered, for example after unregister. That case
        // skips the dispatch and reaches the illegal-state error below.
        final Integer n = registry.keyToCode.get(this.key);
        final LaunchContract contract = this.contract;
        if (n != null) {
            // The key is added before dispatch and removed again if dispatch throws, so a failed
            // launch does not leave the key marked pending.
            registry.pendingKeys.add(this.key);
            try {
                registry.dispatchLaunch(n, contract, o);
                return;
            }
            catch (Exception e) {
                registry.pendingKeys.remove(this.key);
                throw e;
            }
        }
        Dispatcher.throwIllegalState("Attempting to launch an unregistered ActivityResultLauncher with contract ", contract, " and input ", o, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }
    public final void unregister() {
        final LaunchRegistry registry = this.registry;
        registry.unregisterKey(this.key);
    }
}
