/*
 * Supplies the platform ConnectivityManager by asking the held context for the "connectivity"
 * system service each time get() is called.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerSupplier implements LazyProvider2 {
    public final Context context;

    public ConnectivityManagerSupplier(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) this.context.getSystemService("connectivity");
    }
}
