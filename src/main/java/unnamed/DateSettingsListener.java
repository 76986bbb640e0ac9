/*
 * On confirm, opens the system date settings screen from the image fragment; cancel does nothing.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;

public final class DateSettingsListener implements DialogCallbacks.DialogListener {
    public final ImageFragment activity;

    public DateSettingsListener(ImageFragment imageFragment) {
        this.activity = imageFragment;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        // Any failure, e.g. no app handling the settings action, is swallowed, and the confirm
        // then does nothing.
        try {
            Intent intent = new Intent(Settings.ACTION_DATE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.activity.startActivity(intent);
        } catch (Exception ignored) {
        }
    }
}
