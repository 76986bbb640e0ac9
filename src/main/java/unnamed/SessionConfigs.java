/*
 * Static factory that wraps the camera2 SessionConfiguration constructor for a session type and a
 * list of outputs.
 */
package unnamed;

import android.hardware.camera2.params.SessionConfiguration;

import java.util.List;

public final class SessionConfigs {
    public static SessionConfiguration newSessionConfiguration(int sessionType, List outputs) {
        return new SessionConfiguration(sessionType, outputs);
    }
}
