/*
 * Process-wide holder of an encrypted MMKV store whose key is derived from the app's package name
 * and signing certificate. The constructor opens the store once; if the first try throws, it
 * initializes MMKV and tries once more, and it leaves store null if both tries fail. getInstance
 * creates the single instance lazily, using double-checked locking on the volatile field.
 * migrateFromLegacy copies a string from PreferenceStore2 into this store and then removes it from
 * the legacy MMKV.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVConfig;

import java.security.MessageDigest;

public final class SecureKeyValueStore {

    public static volatile SecureKeyValueStore instance;

    public final Context appContext;
    public volatile MMKV store;

    public SecureKeyValueStore(Context context) {
        // The application context is kept rather than the context passed in, so the singleton does
        // not hold a shorter-lived component.
        appContext = context.getApplicationContext();
        MMKV created;
        try {
            String key = computeSecretKey();
            MMKVConfig options = new MMKVConfig();
            options.mode = 1;
            options.cryptKey = key;
            created = MMKV.mmkvWithID("shipin_secure", options);
        } catch (Throwable t) {
            // MMKV may not be initialized yet: initialize it and try once more
            try {
                MMKV.initialize(appContext);
                String key2 = computeSecretKey();
                MMKVConfig options2 = new MMKVConfig();
                options2.mode = 1;
                options2.cryptKey = key2;
                created = MMKV.mmkvWithID("shipin_secure", options2);
            } catch (Throwable t2) {
                // When both tries fail, store stays null, and migrateFromLegacy checks for that
                // before using it.
                created = null;
            }
        }
        store = created;
    }

    public static SecureKeyValueStore getInstance(Context context) {
        // The first read without a lock keeps later calls lock-free, and the second read inside
        // the lock stops two threads from both constructing; any context passed after the first
        // call is ignored.
        if (instance == null) {
            synchronized (SecureKeyValueStore.class) {
                if (instance == null) {
                    instance = new SecureKeyValueStore(context);
                }
            }
        }
        return instance;
    }

    /** Moves a value from the legacy store into the secure store if it is not there yet. */
    public final void migrateFromLegacy(String key) {
        // Nothing happens when the store failed to open or already holds the key, so repeated
        // calls never overwrite a value already migrated.
        if (store != null && !store.contains(key)) {
            String old = PreferenceStore2.getInstance(appContext).getString(key, null);
            // Missing or empty legacy values are neither copied nor removed.
            if (!TextUtils.isEmpty(old)) {
                store.encode(key, old);
                PreferenceStore2 legacy = PreferenceStore2.getInstance(appContext);
                legacy.getClass();
                // The legacy value is removed only after it has been written here; if removal
                // fails, the error is ignored and the value stays in both stores.
                try {
                    MMKV mmkv2 = (MMKV) legacy.mmkv;
                    if (mmkv2 != null) {
                        mmkv2.removeValueForKey(key);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** Derives the encryption key from the package name, the signing certificate hash and a salt. */
    public final String computeSecretKey() {
        StringBuilder sb = new StringBuilder();
        sb.append(appContext.getPackageName());
        try {
            PackageManager pm = appContext.getPackageManager();
            // If the signature lookup throws or returns empty, the key input is just the package
            // name followed by the salt.
            String sig = getAppSignatureHash(pm, appContext.getPackageName());
            if (!TextUtils.isEmpty(sig)) {
                sb.append('|').append(sig);
            }
        } catch (Throwable ignored) {
        }
        sb.append("|SECURE_SALT_PLACEHOLDER");

        try {
            // Each digest byte becomes two lowercase hex characters, 64 in all, and the first 32
            // are kept, which covers the first 16 bytes.
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(sb.toString().getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.substring(0, 32);
        } catch (Throwable ignored) {
            // If hashing fails, a fixed string is returned instead of a derived key.
            return "FALLBACK_KEY_PLACEHOLDER";
        }
    }

    public static String getAppSignatureHash(PackageManager pm, String packageName) throws Exception {
        // API 28 and later ask for signing certificates; older releases use the signatures field.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? PackageManager.GET_SIGNING_CERTIFICATES
                : PackageManager.GET_SIGNATURES;
        android.content.pm.PackageInfo pi = pm.getPackageInfo(packageName, flags);
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo si = pi.signingInfo;
            // With a single signer the certificate history is used, and with several the current
            // APK signers; only the first entry is hashed below.
            Signature[] sigs = (si == null || !si.hasMultipleSigners())
                    ? (si != null ? si.getSigningCertificateHistory() : null)
                    : si.getApkContentsSigners();
            signatures = sigs;
        } else {
            signatures = pi.signatures;
        }

        // With no signatures the method returns null, and computeSecretKey then leaves the
        // signature part out.
        if (signatures == null || signatures.length == 0) {
            return null;
        }

        byte[] signatureBytes = signatures[0].toByteArray();
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] digest = md.digest(signatureBytes);

        StringBuilder hexString = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            hexString.append(String.format("%02x", b));
        }
        return hexString.toString();
    }
}
