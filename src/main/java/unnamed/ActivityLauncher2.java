/*
 * Launches a result contract only if the registry already holds a request code for this launcher's
 * key. On success it records the key as launched and hands the code, contract and input to the
 * registry's onLaunch. Without a code it fails with a message naming the contract and input.
 */
package unnamed;

import java.util.HashMap;

public final class ActivityLauncher2
        extends ActivityLauncher<Object> {
    public final ResultLauncherRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ActivityLauncher2(ResultLauncherRegistry registry, String key, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public final void launch(Object obj) {
        ResultLauncherRegistry registry = this.registry;
        HashMap keyToRequestCode = registry.keyToRequestCode;
        Integer num = (Integer) keyToRequestCode.get(this.key);
        if (num != null) {
            registry.launchedKeys.add(this.key);
            try {
                registry.onLaunch(num, this.contract, obj);
                return;
            } catch (Exception e) {
                // Undoing the add keeps launchedKeys from listing a launch that never started; the
                // exception is then rethrown unchanged.
                registry.launchedKeys.remove(this.key);
                throw e;
            }
        }
        ErrorHelper.failWith("Attempting to launch an unregistered ActivityResultLauncher with contract ", this.contract, " and input ", obj, ". You must ensure the ActivityResultLauncher is registered before calling launch().");
    }
}
