/*
 * Holds a FragmentHostBase and disposes its delegateManager when dispose is called.
 */
package unnamed;

public final class ScopeHolder {
    public final FragmentHostBase<?> scope;

    public ScopeHolder(FragmentHostBase<?> scope) {
        this.scope = scope;
    }

    public final void dispose() {
        this.scope.delegateManager.dispose();
    }
}
