/*
 * Reads and writes single string values in the vkeyid_settings shared preferences, passing each
 * value through SecureUtils with the key from SecureUtils.getKey. Both methods lock on the class,
 * so a read never overlaps a write made through this class. Both also catch every Throwable, so a
 * failure shows up only as a null read or a write that did not happen.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class VKeyIdPreferences {
  public static String readSecureValue(final Context context, final String key) {
    synchronized (VKeyIdPreferences.class) {
      // A null context or a key rejected by JsonUtils.isEmpty skips the lookup and returns null. A
      // stored value that is empty also returns null without any decryption attempt.
      if (context != null && !JsonUtils.isEmpty("vkeyid_settings") && !JsonUtils.isEmpty(key)) {
        try {
          final String string = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
          if (JsonUtils.isEmpty(string)) {
            return null;
          }
          return SecureUtils.decrypt(SecureUtils.getKey(), string);
        } catch (final Throwable t) {
        }
      }
      return null;
    }
  }

  public static void writeSecureValue(final Context context, final String key, final String s) {
    synchronized (VKeyIdPreferences.class) {
      // Under the same checks as the read, the single-entry map is handed to PrefsWriter; nothing
      // is written when the context is null or the key is rejected.
      if (!JsonUtils.isEmpty("vkeyid_settings") && !JsonUtils.isEmpty(key) && context != null) {
        try {
          final String d = SecureUtils.encrypt(SecureUtils.getKey(), s);
          final HashMap<String, String> hashMap = new HashMap<String, String>();
          hashMap.put(key, d);
          PrefsWriter.write(context, "vkeyid_settings", hashMap);
        } catch (final Throwable t) {
        }
      }
    }
  }
}
