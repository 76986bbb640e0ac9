/*
 * Consumer that casts each value to QuirkSettings and passes it to the static DeviceQuirks.a.
 */
package unnamed;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

public final class QuirkSettingsConsumer implements Consumer {
    @Override
    public final void accept(Object object){
        DeviceQuirks.a((QuirkSettings)object);
    }
}
