/*
 * Concrete BaseWrapper that adds nothing, passing owner and node straight up.
 */
package unnamed;

public final class DefaultWrapper extends BaseWrapper {
    public DefaultWrapper(final WrapperOwner owner, final WrappedNode ns) {
        super(owner, ns);
    }
}
