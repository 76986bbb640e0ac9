/*
 * Groups two empty nested marker interfaces, Observer and Listener.
 */
package unnamed;

public interface Listeners {

	interface Observer {
	}
	interface Listener {
	}
	
}
