package unnamed;

import android.content.res.Resources;

/**
 * Constants the app shares: the store name of its settings, the addresses of the privacy policy
 * and terms of service shown from the privacy dialog, and the screen height.
 */
public final class AppConstants {
    /** The MMKV store that PreferenceStore2 opens. */
    public static final String PREFS_NAME = "shipin";

    /** The same documents the payment screens link to. */
    public static final String PRIVACY_URL = AppLinks.PRIVACY_POLICY_URL;
    public static final String SERVICE_URL = AppLinks.USER_AGREEMENT_URL;

    /** Height of the display in pixels, read once when the class loads. */
    public static final int SCREEN_HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels;
}
