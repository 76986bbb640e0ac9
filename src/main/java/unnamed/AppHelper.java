/*
 * Static helpers that read app and device facts from the platform and expose typed settings from
 * PreferenceStore. Each settings getter pairs one key with the default returned when nothing is
 * stored. Package lookups feed the signature, version and channel methods. The signature digest
 * and phone id are computed once and stored in preferences, and the channel is held in the
 * volatile channel field. The remaining methods map small integer style codes to colors, drawables
 * and typefaces, and wrap the clipboard, date formatting, store launching and service checks.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class AppHelper {
    /**
     * Process-wide cache for getChannel; volatile so a value written by one thread is seen by
     * others. It is only ever assigned non-empty strings.
     */
    public static volatile String channel;

    /**
     * Removes a single trailing newline only: "a\n\n" becomes "a\n", because once endsWith
     * succeeds lastIndexOf finds that final character. A null argument throws.
     */
    public static String trimTrailingNewline(String str) {
        if (str.endsWith("\n")) {
            int lastIndexOf = str.lastIndexOf("\n");
            if (lastIndexOf != -1) {
                str = str.substring(0, lastIndexOf);
            }
        }
        return str;
    }

    /**
     * Any failure, including an unknown package, yields the fixed fallback text instead of
     * throwing.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception unused) {
            return "无法获取到版本号";
        }
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. Only the first signature is used, returned in its
     * hex character form. Returns null when there is none or the lookup fails.
     */
    public static String getAppSignature(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length != 0) {
                Signature signature = packageInfo.signatures[0];
                if (signature != null) {
                    return signature.toCharsString();
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Returns the value cached under "mmuk" when it is non-empty. Otherwise it hashes the first
     * signature with signatureToSha1 and writes the result back, even when that result is null.
     */
    public static String getStoredSignature(Context context) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
        String string = preferenceStore.getString("mmuk", null);
        if (!TextUtils.isEmpty(string)) {
            return string;
        }
        String str = null;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Only NameNotFoundException is caught here, leaving str null for the write below.
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
            if (packageInfo != null && packageInfo.signatures != null && packageInfo.signatures.length != 0) {
                Signature signature = packageInfo.signatures[0];
                if (signature != null) {
                    str = signatureToSha1(signature);
                }
            }
        } catch (PackageManager.NameNotFoundException unused) {
        }
        PreferenceStore.getInstance(context).putString("mmuk", str);
        return str;
    }

    /**
     * Hex-encodes the SHA-1 digest in lowercase, two digits per byte, so a 20-byte digest gives 40
     * characters. Returns "" for an empty digest and null if the algorithm is unavailable.
     */
    public static String signatureToSha1(Signature signature) {
        byte[] byteArray = signature.toByteArray();
        try {
            byte[] digest = MessageDigest.getInstance("SHA1").digest(byteArray);
            if (digest == null || digest.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff moves a negative byte into 0..255 before formatting: byte -1
                // becomes 255 and prints "ff", and byte 10 prints "0a".
                sb.append(String.format("%02x", Integer.valueOf(b & 0xff)));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException unused) {
            return null;
        }
    }

    /**
     * Maps a style code to a resolved color int: 0 black, 1 blue, 2 green, 3 purple, 4 red, 5
     * yellow, 7 grey. Code 6 and any unlisted code keep the white default. Context.getColor needs
     * API 23 or later, and the println calls write to standard output.
     */
    public static int getTextColorByStyle(int i, Context context) {
        System.out.println("getTextColorByStyle:" + i);
        int i2 = R.color.result_white_item;
        if (i == 1) {
            i2 = R.color.result_blue_item;
        } else if (i == 2) {
            i2 = R.color.result_green_item;
        } else if (i == 3) {
            i2 = R.color.result_purple_item;
        } else if (i == 4) {
            System.out.println("getTextColorByStyle  red:" + i);
            i2 = R.color.result_red_item;
        } else if (i == 5) {
            i2 = R.color.result_yellow_item;
        } else if (i == 6) {
            System.out.println("getTextColorByStyle  white:" + i);
        } else if (i == 7) {
            i2 = R.color.result_grey_item;
        } else if (i == 0) {
            i2 = R.color.result_black_item;
        }
        return context.getColor(i2);
    }

    public static int getBackgroundColor(Context context) {
        return PreferenceStore.getInstance(context).getInt("setting_Text_backgroundColor", -16777216);
    }

    public static int getTextColor(Context context) {
        return PreferenceStore.getInstance(context).getInt("setting_Text_Color", -1);
    }

    public static int getBackgroundAlpha(Context context) {
        // Returns 135 until an alpha is stored; getResultAlpha uses the same default under a
        // different key.
        return PreferenceStore.getInstance(context).getInt("setting_Text_background_apha_mode", 135);
    }

    public static boolean isTextBackgroundEnabled(Context context) {
        return PreferenceStore.getInstance(context).getBoolean("setting_text_background_state", false);
    }

    /**
     * Exact, case-sensitive match against one literal; getChannel returns "" instead of null, so
     * equals runs on a non-null value.
     */
    public static boolean isHuaweiChannel(Context context) {
        return getChannel(context).equals("huawei");
    }

    /**
     * Returns the cached channel if set; otherwise reads a string entry from the application
     * meta-data (flag 128 is GET_META_DATA). A missing meta-data bundle throws inside the try and
     * becomes "". Only non-empty results are cached, so an empty result is looked up again on the
     * next call. A null context also gives "".
     */
    public static String getChannel(Context context) {
        String str = channel;
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        try {
            if (context != null) {
                str = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception unused) {
            str = "";
        }
        if (!TextUtils.isEmpty(str)) {
            channel = str;
            return str;
        }
        return "";
    }

    /**
     * True only when the channel is one of the nine listed literals; a null context or an empty
     * channel gives false.
     */
    public static boolean isSpecialChannel(Context context) {
        if (context == null) {
            return false;
        }
        String channel2 = getChannel(context);
        if (TextUtils.isEmpty(channel2)) {
            return false;
        }
        switch (channel2) {
            case "huawei":
            case "taobao":
            case "xiaomi":
            case "guangwang":
            case "lianxiang":
            case "yyb":
            case "oppo":
            case "vivo":
            case "baidu":
                return true;
            default:
                return false;
        }
    }

    /**
     * Checks the SIM country code first, upper-cased with Locale.US so the case mapping does not
     * depend on the device locale; contains matches either code anywhere in it. Only when no SIM
     * country is available does it fall back to a configured language starting with "zh".
     */
    public static boolean isChineseRegion(Context context) {
        String simCountryIso = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
        if (!TextUtils.isEmpty(simCountryIso)) {
            String upperCase = simCountryIso.toUpperCase(Locale.US);
            return upperCase.contains("CN") || upperCase.contains("MO");
        }
        return context.getResources().getConfiguration().locale.getLanguage().toLowerCase().startsWith("zh");
    }

    public static int getTextSizeDefaultSize(Context context) {
        return PreferenceStore.getInstance(context).getInt("TEXTSIZE_DEFAULT_SIZE_KEY", 11);
    }

    public static boolean isTextSizeAuto(Context context) {
        return PreferenceStore.getInstance(context).getBoolean("TEXTSIZE_AUTO_KEY", false);
    }

    public static int getTextSizeAutoSize(Context context) {
        return PreferenceStore.getInstance(context).getInt("TEXTSIZE_AUTO_SIZE_KEY", 12);
    }

    public static int getMode(Context context) {
        return PreferenceStore.getInstance(context).getInt("MODE_KEY", 1);
    }

    public static boolean isAutoTextBackgroundAndColor(Context context) {
        return PreferenceStore.getInstance(context).getBoolean("setting_auto_text_background_and_color_state", false);
    }

    /**
     * Flag 1 is GET_ACTIVITIES. Any exception, including NameNotFoundException for an absent
     * package, is treated as not installed.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        try {
            context.getPackageManager().getPackageInfo(str, 1);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Tries the market: scheme first. If starting it throws, for example because no app handles
     * it, it retries with the https store page. A failure of that second intent is ignored
     * silently.
     */
    public static void openMarket(Context context, String str) {
        try {
            String str2 = "market://details?id=".concat(str);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str2));
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception unused) {
            String str3 = "https://play.google.com/store/apps/details?id=".concat(str);
            try {
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                intent2.setData(Uri.parse(str3));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent2);
            } catch (Exception unused2) {
            }
        }
    }

    public static boolean isServiceRunning(Context context, String str) {
        // Asks for at most 100 running services and requires both the exact fully qualified class
        // name and this app's own package, so a same-named service from another app does not
        // count.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(100);
        if (runningServices != null && runningServices.size() > 0) {
            for (int i = 0; i < runningServices.size(); i++) {
                String className = runningServices.get(i).service.getClassName();
                String packageName = runningServices.get(i).service.getPackageName();
                if (className.equals(str) && context.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Codes 1 to 4 select bold, monospace, serif and sans-serif; 0 and any other value give the
     * default typeface.
     */
    public static Typeface getTypeface(int i) {
        if (i == 1) {
            return Typeface.DEFAULT_BOLD;
        }
        if (i == 2) {
            return Typeface.MONOSPACE;
        }
        if (i == 3) {
            return Typeface.SERIF;
        }
        return i == 4 ? Typeface.SANS_SERIF : Typeface.DEFAULT;
    }

    /**
     * The default 0 maps to Typeface.DEFAULT when passed to getTypeface.
     */
    public static int getTypefaceType(Context context) {
        return PreferenceStore.getInstance(context).getInt("setting_typeface_fonts_type", 0);
    }

    /**
     * Default 6 is the code that getTextColorByStyle and getResultBackgroundResId treat as white.
     */
    public static int getResultTextColor(Context context) {
        return PreferenceStore.getInstance(context).getInt("result_TextColor", 6);
    }

    public static int getResultBackgroundColor(Context context) {
        return PreferenceStore.getInstance(context).getInt("result_BackgroundColor", 0);
    }

    public static int getSettingResultBackgroundColor(Context context) {
        return PreferenceStore.getInstance(context).getInt("setting_result_BackgroundColor", -16777216);
    }

    public static int getResultTextSize(Context context) {
        return PreferenceStore.getInstance(context).getInt("result_TextSize", 14);
    }

    public static int getResultAlpha(Context context) {
        return PreferenceStore.getInstance(context).getInt("result_alpha", 135);
    }

    /**
     * Uses the same style codes as getTextColorByStyle. z selects the circular variant for codes 0
     * to 5, while 6 (white) and 7 (grey) ignore z. Unknown codes fall back to black, like 0.
     * Example: (4, true) gives result_red_item_circle_bg and (6, true) gives result_white_item_bg.
     */
    public static int getResultBackgroundResId(int i, boolean z) {
        return i == 1 ? z ? R.drawable.result_blue_item_circle_bg : R.drawable.result_blue_item_bg : i == 2 ? z ? R.drawable.result_green_item_circle_bg : R.drawable.result_green_item_bg : i == 3 ? z ? R.drawable.result_purple_item_circle_bg : R.drawable.result_purple_item_bg : i == 4 ? z ? R.drawable.result_red_item_circle_bg : R.drawable.result_red_item_bg : i == 5 ? z ? R.drawable.result_yellow_item_circle_bg : R.drawable.result_yellow_item_bg : i == 6 ? R.drawable.result_white_item_bg : i == 7 ? R.drawable.result_grey_item_bg : i == 0 ? z ? R.drawable.result_black_item_circle_bg : R.drawable.result_black_item_bg : z ? R.drawable.result_black_item_circle_bg : R.drawable.result_black_item_bg;
    }

    public static boolean isAutoCopyTranslate(Context context) {
        return PreferenceStore.getInstance(context).getBoolean("setting_auto_copy_translate_state", false);
    }

    public static int getOcrNewResultShowMode(Context context) {
        return PreferenceStore.getInstance(context).getInt("key_ocr_new_result_show_mode", 0);
    }

    public static int getAreaShowType(Context context) {
        return PreferenceStore.getInstance(context).getInt("setting_area_show_type", 1);
    }

    public static int getComicOrientation(Context context) {
        return PreferenceStore.getInstance(context).getInt("setting_comic_Orientation_key", 0);
    }

    /**
     * Unlike the getters around it, several of these read the preferences field of PreferenceStore
     * directly rather than going through its getBoolean wrapper.
     */
    public static boolean isOcrComicMode(Context context) {
        return PreferenceStore.getInstance(context).preferences.getBoolean("key_ocr_comic_mode", false);
    }

    public static boolean isOcrOneLineMode(Context context) {
        return PreferenceStore.getInstance(context).getBoolean("key_ocr_one_line_mode", false);
    }

    public static boolean isOcrDuanluoLineMode(Context context) {
        return PreferenceStore.getInstance(context).preferences.getBoolean("key_ocr_duanluo_line_mode", true);
    }

    public static boolean isHideBackgroundMode(Context context) {
        return PreferenceStore.getInstance(context).preferences.getBoolean("key_hide_background_mode", false);
    }

    public static boolean isFloatTieBian(Context context) {
        return PreferenceStore.getInstance(context).preferences.getBoolean("key_float_tiebian", true);
    }

    public static boolean isFloatHidden(Context context) {
        return PreferenceStore.getInstance(context).preferences.getBoolean("key_float_hidde", true);
    }

    /**
     * Builds a new formatter on each call, using the default locale and time zone; the output is
     * year-month-day with zero-padded fields.
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Formats epoch milliseconds as the date plus 24-hour hours and minutes in the default time
     * zone.
     */
    public static String formatDateTime(long j) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(j));
    }

    /**
     * Sets the text as the primary clip with a null label, replacing the current clipboard
     * content.
     */
    public static void copyToClipboard(Context context, String str) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, str));
    }

    /**
     * Divides by 10000 and keeps one decimal with half-even rounding: 12345 gives "1.2", and 5000
     * gives ".5" because the # pattern drops a leading zero. Zero is special-cased to "0" rather
     * than ".0".
     */
    public static String formatRatio(int i) {
        NumberFormat decimalFormat = new DecimalFormat("#.0");
        if (i == 0) {
            return "0";
        }
        return decimalFormat.format(i / 10000.0d);
    }

    /**
     * Gives a per-install id. The first call stores ANDROID_ID, or a random UUID when that is
     * empty, and later calls return the stored value.
     */
    public static String getPhoneId(Context context) {
        String string = PreferenceStore.getInstance(context).getString("PHONE_ID_NEW_PRE", null);
        if (TextUtils.isEmpty(string)) {
            string = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(string)) {
                string = UUID.randomUUID().toString();
            }
            PreferenceStore.getInstance(context).putString("PHONE_ID_NEW_PRE", string);
        }
        return string;
    }
}
