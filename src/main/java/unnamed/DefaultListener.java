/*
 * A final subclass of ListenerSupport.Listener that declares no members of its own.
 */
package unnamed;

public final class DefaultListener extends ListenerSupport.Listener {}
