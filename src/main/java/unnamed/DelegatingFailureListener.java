package unnamed;

import android.content.Context;

import androidx.preference.Preference;

/**
 * Kind 8: the privacy dialog's agree action, target the SplashActivity (PrivacyDialog reads
 * target). Kind 9: the analytics switch of the settings, target the application context.
 */
public final class DelegatingFailureListener implements PrivacyDialog.Callback, Preference.OnPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public DelegatingFailureListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Stores the switch state; BaseActivity and BasicApp.initSdks read it on the next pause,
     * resume or start.
     */
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (kind) {
            case 9:
                PreferenceStore2.getInstance((Context) target).putBoolean("ANALYTICS_DISABLED", (Boolean) newValue);
                return true;
            default:
                return false;
        }
    }
}
