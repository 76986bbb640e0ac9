/*
 * A Consumer adapter that casts each accepted value to QuirkSettings and passes it to
 * DeviceQuirks.a; a value of any other type throws ClassCastException.
 */
package unnamed;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.view.internal.compat.quirk.DeviceQuirks;
import androidx.core.util.Consumer;

public final class QuirkSettingsConsumer2 implements Consumer {
    @Override
    public final void accept(Object obj) {
        DeviceQuirks.a((QuirkSettings) obj);
    }
}
