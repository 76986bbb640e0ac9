/*
 * Holds a single empty marker interface, Callback, which declares no methods.
 */
package unnamed;

public final class Callbacks {

    public interface Callback {}
}
