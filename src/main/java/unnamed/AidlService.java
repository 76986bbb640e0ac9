/*
 * Marker interface that only inherits Android's IInterface, adding no methods.
 */
package unnamed;

import android.os.IInterface;

public interface AidlService extends IInterface {}
