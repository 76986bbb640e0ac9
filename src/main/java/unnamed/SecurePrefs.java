/*
 * Stores string preferences in the default shared preferences in encrypted, Base64-encoded form
 * and reads them back, using a key built from the package name and cached in a static field. Both
 * accessors are synchronized, report a failed encryption or decryption under the entry's key, and
 * log any other error instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * 安全存储
 */
public final class SecurePrefs {

    public static String secretKey = null;

    public static synchronized void putSecureString(final ActivityRecord logger,
                                                    final Context c,
                                                    String key,
                                                    String value) {
        try {
            String secret = getSecretKey(c);
            String encValue = null;
            try {
                // On an encryption failure encValue stays null, and that null is what gets stored.
                encValue = Base64Util.encode(AnalyticsHelper.encrypt(secret, key, value.getBytes()));
            } catch (Exception ignored) {
            }
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encValue)) {
                Logger5.report(logger, "cp", "TriDesDecryptError", key);
            }
            PreferenceManager.getDefaultSharedPreferences(c).edit().putString(key, encValue).apply();
        } catch (Throwable throwable) {
            Logger2.logError(throwable);
        }
    }


    public static synchronized String getSecureString(ActivityRecord logger, final Context c,
                                                      final String key,
                                                      String value) {
        String decrypt = null;
        try {
            // The default is read as ciphertext too, so it must already be in stored form; a
            // missing or empty entry returns null.
            String encrypted = PreferenceManager.getDefaultSharedPreferences(c).getString(key, value);
            if (!TextUtils.isEmpty(encrypted)) {
                String secret = getSecretKey(c);
                try {
                    byte[] b = AnalyticsHelper.decrypt(secret, key, Base64Util.decode(encrypted));
                    decrypt = new String(b);
                } catch (Exception ignored) {
                }
            }
            if (!TextUtils.isEmpty(encrypted) && TextUtils.isEmpty(decrypt)) {
                Logger5.report(logger, "cp", "TriDesEncryptError", key);
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        return decrypt;
    }

    public static String getSecretKey(Context context) {
        if (TextUtils.isEmpty(secretKey)) {
            String pkgName = "";
            try {
                pkgName = context.getApplicationContext().getPackageName();
            } catch (Throwable throwable) {
                Logger2.logError(throwable);
            }
            // Pads the package name and keeps its first 24 characters; a 10-character name gives
            // 38 characters cut to 24, and a name of 24 or more characters is truncated.
            secretKey = (pkgName + "0000000000000000000000000000").substring(0, 24);
        }

        return secretKey;
    }
}
