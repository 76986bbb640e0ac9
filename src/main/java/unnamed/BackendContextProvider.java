/*
 * Abstract source of an Android Context, a name, and a primary and a fallback TimeSupplier.
 */
package unnamed;

import android.content.Context;

public abstract class BackendContextProvider {

	public abstract Context getContext();
	public abstract String getName();

	public abstract TimeSupplier getDispatcher();
	public abstract TimeSupplier getFallbackDispatcher();
}
