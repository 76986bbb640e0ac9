/*
 * Holds a single reference to an OfflineModelManagerFragment, fixed at construction.
 */
package unnamed;

public final class OwnerBinding {
    public final OfflineModelManagerFragment owner;

    public OwnerBinding(OfflineModelManagerFragment offlineModelManagerFragment) {
        this.owner = offlineModelManagerFragment;
    }
}
