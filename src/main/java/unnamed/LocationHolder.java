/*
 * Holds a Context and a LocationManager together with a mutable LocationState that records a
 * timestamp and an enabled flag.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class LocationHolder {
    public static LocationHolder instance;
    public final Context context;
    public final LocationManager locationManager;

    public final LocationState state = new LocationState();

    public LocationHolder(Context context, LocationManager locationManager) {
            this.context = context;
            this.locationManager = locationManager;
        }

    /**
     * A plain mutable pair without synchronization. timestamp starts at 0 and enabled starts at
     * false until they are set.
     */
    public static final class LocationState {
        public long timestamp;
        public boolean enabled;
    }
}
