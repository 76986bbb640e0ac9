/*
 * Narrows getLifecycle's return type to androidx.lifecycle.k; marked deprecated.
 */
package unnamed;

@Deprecated
public interface DeprecatedLifecycleOwner extends Owner {
    @Override
    androidx.lifecycle.k getLifecycle();
}
