/*
 * Consumer that casts each value it gets to QuirkSettings and passes it to DeviceQuirks.a; any
 * other type throws ClassCastException.
 */
package unnamed;

import androidx.camera.camera2.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.QuirkSettings;
import androidx.core.util.Consumer;

public final class DeviceQuirksConsumer implements Consumer {
    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        DeviceQuirks.a((QuirkSettings) obj);
    }
}
