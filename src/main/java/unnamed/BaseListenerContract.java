/*
 * Another empty subtype of ListenerBase that declares no methods of its own.
 */
package unnamed;

public interface BaseListenerContract extends ListenerBase {
}
