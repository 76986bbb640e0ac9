package unnamed;

import android.content.Intent;
import android.os.Bundle;

/**
 * Handles one action that comes back to the QQ sign-in activities (AuthActionHandler reports the
 * sign-in result, AuthActivityLauncher passes an action URI on to AssistActivity).
 */
public interface ActionHandler {
    void handle(Intent intent, Bundle extras);
}
