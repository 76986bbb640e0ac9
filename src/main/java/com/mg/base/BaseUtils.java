/*
 * Static helpers for an Android app that mostly wrap platform services, package metadata and three
 * separate key-value stores (SpUtil, PreferenceUtils and MmkvUtils), which do not share keys with
 * each other. Several values are computed once and then cached in PreferenceUtils: the device id
 * and the channel name. Floating-window permission handling either queries vendor content
 * providers in a fixed order or launches vendor or system settings screens for a result. Bitmap
 * compression and saving can also be called through LiveData wrappers that run the work and post
 * the result. The only mutable shared state is the static lastClickTime used by isFastClick, and
 * many later methods are plain aliases that delegate to an earlier one.
 */
package com.mg.base;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MediatorLiveData;

import com.google.firebase.crashlytics.buildtools.reloc.com.google.common.io.BaseEncoding;
import com.mg.base.http.leancloud.phone.PhoneUser;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Description: 帮助工具类
 */
public class BaseUtils {

    /**
     * 获取当前客户端版本信息
     * @param mContext
     * @return
     */
    public static String getVersionName(Context mContext) {
        // The empty string, not null, comes back when the package lookup throws.
        String versionName = "";
        try {
            PackageInfo packInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionName = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }




    /**
     * 获取当前客户端版本号
     *
     * @param mContext
     * @return
     */
    public static int getVersionCode(Context mContext) {
        // Stays 0 when the lookup fails, so 0 is the failure value.
        int versionCode = 0;
        try {
            PackageInfo packInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * SHA-1 of this app's own signing certificate, as getSignature gives it (null when unknown).
     */
    public static String getSign(Context context) {
        return getSignature(context.getPackageManager(), context.getPackageName());
    }

    /**
     * Digests only the first entry of the signatures array. Returns null for an unknown package, a
     * missing signature array or a null first entry.
     */
    public static  String getSignature(PackageManager pm, String pkgName) {
        try {
            PackageInfo packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            // Each check is done in turn so that a package without signature data gives null
            // instead of a NullPointerException on the next line.
            if(packageInfo==null||packageInfo.signatures==null||packageInfo.signatures.length==0||packageInfo.signatures[0]==null){
                return null;
            }
            return signatureDigest(packageInfo.signatures[0]);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * SHA-1 over the certificate bytes, written as lower-case base16. The 20 digest bytes become a
     * 40-character string. Null only if the SHA1 algorithm is unavailable.
     */
    private static  String signatureDigest(Signature sig) {
        byte[] signature = sig.toByteArray();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] digest = md.digest(signature);
            return BaseEncoding.base16().lowerCase().encode(digest);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
    public static void launchAppDetail(Context context, String appPackageName) {
        try {
            // An empty or null package name returns before any Intent is built. Any failure to
            // open a store screen, such as no activity handling the market scheme, is caught and
            // only printed.
            if (TextUtils.isEmpty(appPackageName)) return;
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK lets a non-Activity context, such as an application or service context,
            // start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 将bitmap转化成为二进制数组用于传输
     *
     * @param bitmap
     * @return
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // PNG is lossless, so the quality argument of 100 has no effect. The bytes are the whole
        // encoded image held in memory.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }



    public static String getRandomUniqueId() {
        // A fresh random value on every call, 36 characters with hyphens. It is not stored, unlike
        // getNewDeviceId.
        return UUID.randomUUID().toString();
    }

    public static String getDate(long time) {
        // A new formatter on each call keeps callers on different threads apart, since
        // SimpleDateFormat instances are not thread-safe. The default time zone and locale apply,
        // and the output is precise only to the minute.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date(time));
    }

    public static String getCurDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // DateFormat.format(Object) accepts the boxed long as epoch milliseconds, so no Date is
        // built here.
        return sdf.format(System.currentTimeMillis());
    }

    public static boolean isPlay(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // True when any app on the device is playing music, not only this one.
        return audioManager.isMusicActive();
    }

    public static int getFloatPermissionStatus(Context context)
    {
        if(context == null)
        {
            // Only a null context is rejected with an exception. A missing provider shows up as a
            // null cursor below.
            throw new IllegalArgumentException("context is null");
        }
        int currentlmode = 1;
        // The lookup is by this app's own package name.
        String pkgName = context.getPackageName();
        Uri uri = Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[] {pkgName};
        // A null cursor or an empty result falls back to the second provider. The default of 1 is
        // therefore only ever returned from getFloatPermissionStatusFromPermissionManager.
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
        if(null != cursor && cursor.getColumnNames() != null)
        {
            if(cursor.moveToFirst())
            {
                // The value is read from the first matching row only, and the cursor is closed
                // before returning.
                currentlmode = cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
            }
            else
            {
                cursor.close();
                return getFloatPermissionStatusFromPermissionManager(context);
            }
        }
        else
        {
            return getFloatPermissionStatusFromPermissionManager(context);
        }
        return currentlmode;
    }

    /**
     * 请求悬浮窗权限，vivo 低版本系统跳转到其权限管理页
     */
    public static void requestFloPermission(Activity activity, int requestCode, String str) {
        // 针对vivo 进行特殊处理
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O && SystemUtil.isVivoMobile()) {
            // Only pre-O devices of that brand try the vendor screen first. The system overlay
            // screen below is reached only when that launch throws.
            if (goVivoMainager(activity, requestCode)) {
                return;
            }
        }

        try {
            // Opens the system overlay-permission screen for this package through the package:
            // URI. The outcome comes back in onActivityResult under requestCode.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            // The caller-supplied text is shown as a long toast when even the system screen cannot
            // be opened.
            Toast.makeText(activity, str, Toast.LENGTH_LONG).show();
        }
    }

    private static boolean goVivoMainager(Activity activity, int requestCode) {
        // True means the activity was launched, not that the permission was granted. False only
        // when startActivityForResult threw.
        boolean isSuccess = true;
        try {
            // Models whose name contains Y85 but not Y85A, or that contain the second model
            // string, get the tabbed screen in the else branch. All other models get the detail
            // screen.
            if ((!android.os.Build.MODEL.contains("Y85") || android.os.Build.MODEL.contains("Y85A")) && !android.os.Build.MODEL.contains("vivo Y53L")) {
                Intent localIntent = new Intent();
                localIntent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
                localIntent.setAction("secure.intent.action.softPermissionDetail");
                localIntent.putExtra("packagename", activity.getPackageName());
                activity.startActivityForResult(localIntent, requestCode);
            } else {
                Intent localIntent = new Intent();
                localIntent.setClassName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.PurviewTabActivity");
                localIntent.putExtra("packagename", activity.getPackageName());
                // The tab id is passed as the string "1", not an int extra.
                localIntent.putExtra("tabId", "1");
                activity.startActivityForResult(localIntent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * There is no try/catch here, so a missing component reaches the caller as an exception.
     */
    public static void gotoOppoManager(Activity activity, int requestCode) {
        Intent appIntent = new Intent();
        appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String packageName = activity.getPackageName();
        appIntent.putExtra("packageName", packageName);
        ComponentName componentName = new ComponentName("com.color.safecenter", "com.color.safecenter.permission.PermissionManagerActivity");
        appIntent.setComponent(componentName);
        activity.startActivityForResult(appIntent,requestCode);
    }

    /**
     * Second provider, used only after the first one gave no cursor or no row. Its column name
     * differs from the first query's.
     */
    private static int getFloatPermissionStatusFromPermissionManager(Context context) {
        int currentmode = 1;
        String pkgName = context.getPackageName();
        Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps");
        String selection = "pkgname = ?";
        String[] selectionArgs = new String[] {pkgName};
        Cursor cursor = context.getContentResolver().query(uri, null, selection, selectionArgs, null);
        // With a null cursor or an empty result, this method returns its default of 1.
        if(null != cursor)
        {
            if(cursor.moveToFirst())
            {
                currentmode = cursor.getInt(cursor.getColumnIndex("currentmode"));
                cursor.close();
            }
            else
            {
                cursor.close();
            }
        }
        return currentmode;
    }

    /**
     * 获取是否允许通知模式
     * @param context
     * @return
     */
    public static boolean getNoticeState(Context context) {
        // Defaults to false when the key has never been written.
        return SpUtil.getInstance(context).getBoolean("key_notice_mode", false);
    }

    /**
     * 是否允许自动吸边
     * @param context
     * @return
     */
    public static boolean getFloatAutoState(Context context) {
        // This setting defaults to true, unlike most flags here.
        return SpUtil.getInstance(context).getBoolean("key_float_tiebian", true);
    }

    /**
     * 获取是否开启自动捕捉监听
     * @param context
     * @return
     */
    public static boolean getAutoTranslateState(Context context) {
        return SpUtil.getInstance(context).getBoolean("key_auto_mode", false);
    }

    /**
     * 加载用户本地信息
     *
     * @param context
     * @return
     */
    public static PhoneUser loadLocalUserData(Context context) {
        PhoneUser phoneUser = null;
        // Returns null when nothing is stored. Malformed JSON makes GsonUtil.convert throw
        // JsonSyntaxException, which is not caught here.
        String json = PreferenceUtils.getInstance(context).getString("USER_DATE_INFO", null);
        if (!TextUtils.isEmpty(json)) {
            phoneUser = GsonUtil.convert(json, PhoneUser.class);
        }
        return phoneUser;
    }
    /**
     * 设置是否开启自动捕捉监听
     * @param context
     * @return
     */
    public static void setAutoTranslateState(Context context, boolean auto) {
        // Writes the same key that getAutoTranslateState reads.
        SpUtil.getInstance(context).putBoolean("key_auto_mode", auto);
    }

    /**
     * 监听间隔时间
     * @param context
     * @return
     */
    public static int getAutoTranslateTime(Context context) {
        // No default is passed, so a missing key yields whatever SpUtil's single-argument getInt
        // returns.
        return SpUtil.getInstance(context).getInt("key_auto__space_time");
    }

    /**
     * 结果消失间隔时间
     * @param context
     * @return
     */
    public static int getResultTranslateTime(Context context) {
        return SpUtil.getInstance(context).getInt("key_result__space_time");
    }
    /**
     * 获取浮窗透明度
     * @param context
     * @return
     */
    public static int getFloatAlpha(Context context) {
        // Like the two interval getters above, this read passes no default.
        return SpUtil.getInstance(context).getInt("key_float_alpha");
    }
    /**
     * 获取浮窗大小
     * @param context
     * @return
     */
    public static int getFloatSize(Context context) {
        // Defaults to 10 when unset.
        return SpUtil.getInstance(context).getInt("key_float_size", 10);
    }

    /**
     * 设置结果消失间隔时间
     * @param context
     * @param time
     * @return
     */
    public static void setResultTranslateTime(Context context, int time) {
        // Same key as getResultTranslateTime.
        SpUtil.getInstance(context).putInt("key_result__space_time", time);
    }
    /**
     * 判断是否是中国版
     *
     * 优先根据SIM卡国家码判断，无国家码时根据系统语言判断
     *
     * @return 是否是中国版
     */
    public static boolean isCN(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
        // The SIM country code is tried first. Without a SIM or a code, the device language
        // decides.
        String countryIso = telephonyManager.getSimCountryIso();
        // Logs the SIM country code, operator name and operator code on every call.
        LogManager.e("是否是中国 countryIso:"+countryIso+"\t"+telephonyManager.getSimOperatorName()+"\t"+telephonyManager.getSimOperator());


        boolean isCn;
        if (!TextUtils.isEmpty(countryIso)) {
            // Upper-casing with Locale.US avoids locale-specific case rules, and contains matches
            // any code holding CN. Example: "cn" becomes "CN", which gives true.
            isCn = countryIso.toUpperCase(Locale.US).contains("CN");
        } else {
            isCn = isZHLocalLanguage(context);
        }
        LogManager.e("是否是中国:"+isCn);
        return isCn;
    }
    /**
     * 去掉末尾的换行符
     * @param str
     * @return
     */
    public static String replaceLast(String str) {
        // Removes only one trailing newline. "a\n\n" becomes "a\n", "a\r\n" keeps its "\r", and
        // null is returned unchanged.
        if (str != null && str.endsWith("\n")) {
            int i = str.lastIndexOf("\n");
            if (i != -1) {
                str = str.substring(0,str.lastIndexOf("\n"));
            }
        }
        return str;
    }

    public static String getNewDeviceId(Context context) {
        // Reads the cached id first. On the first call, or after an empty value was stored, it
        // computes one and writes it back, so later calls skip getUniqueId.
        String deviceId = PreferenceUtils.getInstance(context).getString("PHONE_ID_NEW_PRE", null);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getUniqueId(context);

            PreferenceUtils.getInstance(context).setPrefrence("PHONE_ID_NEW_PRE", deviceId);
        }
        return deviceId;
    }

    /**
     * 保存手机唯一标识
     *
     * @param context
     * @param phone
     */
    public static void setPhoneId(Context context, String phone) {
        // Writes the same key that getNewDeviceId caches under, so this value replaces the
        // computed id on later reads.
        PreferenceUtils.getInstance(context)
                .setPrefrence("PHONE_ID_NEW_PRE", phone);
        LogManager.e("save phone:"+phone);
    }

    public static String getUniqueId(Context context) {



        // Derived from the Android ID concatenated with the serial number rather than from
        // randomness, so the same device values give the same hash.
        String android_id = SystemUtil.getAndroidId(context);
        String id = android_id + SystemUtil.getSerialNumber();
        LogManager.e("==androidID===:"+android_id+"\tid:"+id);
        return MD5Util.MD5Encode(id, "");
    }

    public static boolean isSimulator(Context context) {
        // Only reads this flag, with a default of false.
        return PreferenceUtils.getInstance(context)
                .getBoolean("USER_IS_SIMULATOR",false);
    }
    public static void copy(Context context, String str) {

        // The clip is stored with a null label.
        ClipboardManager cmb = (ClipboardManager) context .getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setPrimaryClip(ClipData.newPlainText(null, str));
    }

    /**
     * 是否单行
     * @param context
     * @return
     */
    public static boolean getOneLineType(Context context) {
        // The OCR line-mode flags below all use SpUtil. Only the paragraph flag defaults to true.
        return SpUtil.getInstance(context).getBoolean("key_ocr_one_line_mode", false);
    }

    /**
     * 是否段落
     * @param context
     * @return
     */
    public static boolean getDuanluoLineType(Context context) {
        return SpUtil.getInstance(context).getBoolean("key_ocr_duanluo_line_mode", true);
    }

    /**
     * 是否小写
     * @param context
     * @return
     */
    public static boolean getXiaoxieType(Context context) {
        return SpUtil.getInstance(context).getBoolean("key_ocr_xiaoxie_line_mode", false);
    }

    /**
     * 是否换行
     * @param context
     * @return
     */
    public static boolean getHuanhangType(Context context) {
        return SpUtil.getInstance(context).getBoolean("key_huanhang_line_mode", false);
    }

    /**
     * 获取语言类型数据的识别源
     * @param context
     * @return
     */
    public static String getRecognitionDataType(Context context) {
        // Missing keys give the string defaults "sparse" and "fast".
        return SpUtil.getInstance(context).getString("key_tess_recognition_source", "sparse");
    }
    /**
     * 获取训练数据文件源
     * @param context
     * @return
     */
    public static String getTrainingDataType(Context context) {
        return SpUtil.getInstance(context).getString("key_tess_training_data_source", "fast");
    }

    // 最小的點擊時間間隔為1.5s
    private static final int MIN_CLICK_DELAY_TIME = 1500;
    /**
     * Process-wide and shared by every caller of isFastClick; it is not synchronized. It starts at
     * 0, so the very first call always passes the 1500 ms check.
     */
    public static long lastClickTime;

    /**
     * 距上次点击已超过最小间隔时返回true
     */
    public static boolean isFastClick() {
        boolean flag = false;
        // Returns true when at least 1500 ms have passed since the previous call. The timestamp is
        // updated even on false, so calls at 1000 and 2000 ms after an accepted one both return
        // false.
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * 获取显示方式
     * @param context
     * @return
     */
    public static String getResultShowType(Context context) {
        // Stored as a string, with a default of "0". getImageResultShowType uses a different key
        // with a default of "1".
        return SpUtil.getInstance(context).getString("key_ocr_result_show_mode", "0");
    }
    /**
     * 设置显示方式
     * @param context
     * @return
     */
    public static void setResultShowType(Context context, String type) {
        SpUtil.getInstance(context).putString("key_ocr_result_show_mode", type);
    }

    /**
     * 获取显示方式
     * @param context
     * @return
     */
    public static String getImageResultShowType(Context context) {
        return SpUtil.getInstance(context).getString("key_image_result_show_mode", "1");
    }

    /**
     * 是否图像灰度化
     * @param context
     * @return
     */
    public static boolean getImageDealType(Context context) {
        // Like getHideBackgroundType, this read passes no default.
        return SpUtil.getInstance(context).getBoolean("grayscale_image_ocr");
    }
    /**
     * 是否隐藏背景
     * @param context
     * @return
     */
    public static boolean getHideBackgroundType(Context context) {
        return SpUtil.getInstance(context).getBoolean("key_hide_background_mode");
    }


    /**
     * Same lookup as getVersionName, but on failure it returns a fixed Chinese message instead of
     * an empty string.
     */
    public static String getVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "无法获取到版本号";
    }

    public static boolean getFloatShowState(Context context) {
        // Defaults to false and shares its key with setFloatShowState.
        return PreferenceUtils.getInstance(context)
                .getBoolean("float_view_show_state_key", false);
    }

    /**
     * 保存浮窗Key
     *
     * @param context
     * @param show
     */
    public static void setFloatShowState(Context context, boolean show) {
        PreferenceUtils.getInstance(context)
                .setPrefrence("float_view_show_state_key", show);

    }
    /*** 格式化文件大小，单位：B、KB、MB、GB
     *
     * @param size
     * @return
     */
    public static String FormetFileSize(long size) {
        // With the pattern "#.00", 512 bytes gives "512.00B" and 1536 gives "1.50KB". The
        // thresholds are 1024, 1024² and 1024³. Negative sizes fall into the bytes branch.
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        String wrongSize = "0B";
        // Zero is special-cased because "#.00" would format it as ".00".
        if (size == 0) {
            return wrongSize;
        }
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824) + "GB";
        }
        return fileSizeString;
    }

    /*** 格式化金钱，单位：万
     *
     * @param size
     * @return
     */
    public static String FormetMoneySize(int size) {
        // Divides by 10000 and keeps one decimal without a leading zero. Example: 15000 gives
        // "1.5" and 5000 gives ".5".
        DecimalFormat df = new DecimalFormat("#.0");
        String fileSizeString = "";
        String wrongSize = "0";
        if (size == 0) {
            return wrongSize;
        }
            fileSizeString = df.format((double) size / 10000);
        return fileSizeString;
    }

    /**
     * 压缩图
     * @param image
     * @return
     */
    public static Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first measurement is at quality 100. Integer division means anything under 513024
        // bytes counts as at most 500 KB and skips the loop.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);// 质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        LogManager.e("baos.toByteArray().length / 1024:"+ BaseUtils.FormetFileSize(baos.toByteArray().length));
        int options = 100;
        // The first pass compresses again at 100, because options is lowered only after
        // compressing. Later passes use 90, 80 and so on until the size drops to 500 KB.
        while ( (baos.toByteArray().length / 1024)>500) {	//循环判断如果压缩后图片是否大于500kb,大于继续压缩
            baos.reset();//重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;
            LogManager.e("压缩---");

        }
        //压缩好后解码为Bitmap
        byte[] bytes = baos.toByteArray();
        // The result is decoded from the final JPEG bytes. The 500 KB limit applies to the encoded
        // form, not to the returned Bitmap's memory.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 压缩图
     * @param image
     * @return
     */
    public static MediatorLiveData<Bitmap> compress( final Bitmap image) {
        final MediatorLiveData<Bitmap> bitmapLiveData =new MediatorLiveData<>();
        // No scheduler is set, so subscribing runs the compression right away on the calling
        // thread.
        Single<Bitmap> objectSingle = Single.create(new SingleOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(SingleEmitter<Bitmap> emitter) throws Exception {
                emitter.onSuccess(BaseUtils.compressImage(image));
            }
        });
        objectSingle.subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap b) throws Exception {
                LogManager.e("=======111111111111============");
                // postValue hands the value to the main thread, and LiveData keeps it, so an
                // observer attached after this method returns still receives it.
                bitmapLiveData.postValue(b);
            }
        });

        return bitmapLiveData;
    }

    /**
     * 写入缓存目录
     * @param image
     * @return
     */
    public static MediatorLiveData<File> saveBitmapToFile(final Context context, final Bitmap image) {
        final MediatorLiveData<File> bitmapLiveData =new MediatorLiveData<>();
        // Same pattern as compress: saveBitmap runs synchronously on the caller's thread when
        // subscribe is called.
        Single<File> objectSingle = Single.create(new SingleOnSubscribe<File>() {
            @Override
            public void subscribe(SingleEmitter<File> emitter) throws Exception {
                emitter.onSuccess(BaseUtils.saveBitmap(context,image));
            }
        });
        objectSingle.subscribe(new Consumer<File>() {
            @Override
            public void accept(File b) throws Exception {
                LogManager.e("=======111111111111============");
                bitmapLiveData.postValue(b);
            }
        });

        return bitmapLiveData;
    }
    /**
     * Every call writes the same file name in the cache directory, replacing the previous image.
     */
    public static File saveBitmap(Context context, Bitmap b) {

        //这里你可以随意定义存放该图片的位置
        File file = new File(context.getCacheDir(),"test.png");

        // try-with-resources closes the stream on both the success and the failure path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            //这里定义压缩图片的质量与格式
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            Log.e("tag", "saveBitmap: " + e.getMessage());
            // The same File object is returned here as on success, so callers cannot tell the two
            // apart by the return value.
            return file;
        }
        Log.i("tag", "saveBitmap success: " + file.getAbsolutePath());
        return file;


    }

    public static String getChannel(Context context) {
        // The first call reads the manifest channel and caches it. Since getUMENG_CHANNEL never
        // returns an empty string, the cached value and the equals calls below never see null.
        String channel = PreferenceUtils.getInstance(context).getString("UMENG_CHANNEL_PRE", null);
        if(TextUtils.isEmpty(channel)) {
            channel = getUMENG_CHANNEL(context);
            PreferenceUtils.getInstance(context).setPrefrence("UMENG_CHANNEL_PRE", channel);
        }
        return channel;
    }

    /**
     * 是否是华为
     * @param context
     * @return
     */
    public static boolean isHuaWeiChannel(Context context) {
        // Exact, case-sensitive comparison with the cached channel string.
        return getChannel(context).equals("huawei");
    }

    public static boolean isOppo() {
        String brand = Build.BRAND;
        // The brand is lower-cased with the default locale. A null brand compares as null and
        // gives false.
        return "oppo".equals(brand != null ? brand.toLowerCase() : brand);
    }

    public static boolean isVivoHaiwai() {
        String brand = Build.BRAND;
        return "vivo_haiwai".equals(brand != null ? brand.toLowerCase() : brand);
    }

    /**
     * 是否是小米
     * @param context
     * @return
     */
    public static boolean isXiaoMiChannel(Context context) {
        return getChannel(context).equals("xiaomi");
    }
    /**
     * 是否是谷歌
     * @param context
     * @return
     */
    public static boolean isGoogleChannel(Context context) {
        // Compares against the same literal as isXiaoMiChannel.
        return getChannel(context).equals("xiaomi");
    }

    /**
     * The finally block replaces any empty result with "guanfang". That covers a null context,
     * absent metadata (its NullPointerException is caught) and a missing key.
     */
    private static String getUMENG_CHANNEL(Context context) {
        String channel = "";
        try {
            if (context != null) {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                channel = appInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(TextUtils.isEmpty(channel)){
                channel = "guanfang";
            }
        }
        return channel;
    }

    /**
     * Same structure as getUMENG_CHANNEL but reads a different metadata key, with the same
     * "guanfang" fallback.
     */
    public static String getUMENG_KEY(Context context) {
        String channel = "";
        try {
            if (context != null) {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                channel = appInfo.metaData.getString("UMENG_APPKEY");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(TextUtils.isEmpty(channel)){
                channel = "guanfang";
            }
        }
        return channel;
    }

    public static boolean isServiceWork(Context mContext, String serviceName) {
        boolean isWork = false;
        ActivityManager myManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks at no more than 40 running services. On Android O and later the platform returns
        // only the caller's own services. The name is compared to the full class name of each
        // service.
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(40);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName().equals(serviceName)) {
                isWork = true;
                break;
            }
        }
        return isWork;
    }

    public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            try {
                // Returns false when there is no active network or it reports not connected. A
                // null context, a missing permission or any exception all return true.
                if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context,Manifest.permission.ACCESS_NETWORK_STATE)!=PackageManager.PERMISSION_GRANTED){
                   return true;
                }
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mNetworkInfo = null;

                    // Uses the deprecated active-network query; any exception from it ends up in
                    // the catch below.
                    mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();

                if (mNetworkInfo != null) {
                    return mNetworkInfo.isConnected();
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * An empty name is rejected without querying the package manager.
     */
    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // The flag also matches packages removed while keeping their data. Any exception, such
            // as NameNotFoundException, means false.
            context.getPackageManager().getApplicationInfo(packageName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getLocalLanguage(Context context) {
        // Reads the legacy primary locale of the configuration and returns only its language code,
        // such as "zh".
        return context.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    }

    public static boolean isZHLocalLanguage(Context context){
        // Matches every Chinese variant, because the region is not part of the language code.
        return getLocalLanguage(context).startsWith("zh");
    }
    public static String getRequestUrlTime(){
        return "https://www.baidu.com";
    }

    // Result and text style settings, read from the keys the settings screens write.

    public static int getTextColor(Context context) {
        // The settings from here on live in MmkvUtils, a different store from the SpUtil keys
        // above. This one defaults to -1.
        return MmkvUtils.getInstance(context).getInt("setting_Text_Color", -1);
    }

    /**
     * Colour of a result style code: 1..5 and 7 their colours, 0 black, 6 and unknown codes white.
     */
    public static int getTextColor(Context context, int style) {
        // Style codes match those of getColorBackground, except for unknown codes, which give
        // white here but black there. Example: style 9 gives white.
        int colorRes = R.color.result_white_item;
        if (style == 1) {
            colorRes = R.color.result_blue_item;
        } else if (style == 2) {
            colorRes = R.color.result_green_item;
        } else if (style == 3) {
            colorRes = R.color.result_purple_item;
        } else if (style == 4) {
            colorRes = R.color.result_red_item;
        } else if (style == 5) {
            colorRes = R.color.result_yellow_item;
        } else if (style == 7) {
            colorRes = R.color.result_grey_item;
        } else if (style == 0) {
            colorRes = R.color.result_black_item;
        }
        return context.getColor(colorRes);
    }

    public static int getTextBackgroundColor(Context context) {
        // The default is the ARGB int for opaque black.
        return MmkvUtils.getInstance(context).getInt("setting_Text_backgroundColor", -16777216);
    }

    public static int getTextBackgroundAlpha(Context context) {
        // The default alpha of 135 is the same as in getResultAlpha, but the key is different.
        return MmkvUtils.getInstance(context).getInt("setting_Text_background_apha_mode", 135);
    }

    public static boolean isTextBackgroundMode(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("setting_text_background_state", false);
    }

    /**
     * Alias; reads the same key as isTextBackgroundMode.
     */
    public static boolean isTextBackgroundEnabled(Context context) {
        return isTextBackgroundMode(context);
    }

    public static boolean isAutoTextSizeMode(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("TEXTSIZE_AUTO_KEY", false);
    }

    /**
     * Alias of isAutoTextSizeMode.
     */
    public static boolean isTextSizeAuto(Context context) {
        return isAutoTextSizeMode(context);
    }

    public static int getMode(Context context) {
        return MmkvUtils.getInstance(context).getInt("MODE_KEY", 1);
    }

    public static boolean isAutoCopyResultState(Context context) {
        return MmkvUtils.getInstance(context).getBoolean("setting_auto_copy_translate_state", false);
    }

    public static int getTypefaceType(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_typeface_fonts_type", 0);
    }

    /**
     * Both this method and getTypefaceFontsType return getTypefaceType's value. The code is meant
     * to be passed to getTypeface.
     */
    public static int getFontType(Context context) {
        return getTypefaceType(context);
    }

    public static int getTypefaceFontsType(Context context) {
        return getTypefaceType(context);
    }

    /**
     * 1 bold, 2 monospace, 3 serif, 4 sans serif; 0 and unknown values the default face.
     */
    public static Typeface getTypeface(int type) {
        if (type == 1) {
            return Typeface.DEFAULT_BOLD;
        }
        if (type == 2) {
            return Typeface.MONOSPACE;
        }
        if (type == 3) {
            return Typeface.SERIF;
        }
        // Type 4 is the last explicit case; every other value, negative ones included, gives the
        // default face.
        return type == 4 ? Typeface.SANS_SERIF : Typeface.DEFAULT;
    }

    /** 字幕（结果）字号 */
    public static int getResultTextSize(Context context) {
        // Defaults to 14; no unit is applied here.
        return MmkvUtils.getInstance(context).getInt("result_TextSize", 14);
    }

    public static int getTextSize(Context context) {
        return getResultTextSize(context);
    }

    /** 字幕文字颜色的样式代码，默认 6（白） */
    public static int getResultTextColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("result_TextColor", 6);
    }

    /**
     * Returns the text style code, default 6, which getTextColor(context, style) maps to white.
     */
    public static int getResultStyleColor(Context context) {
        return getResultTextColor(context);
    }

    /** 字幕背景颜色的样式代码，默认 0（黑） */
    public static int getResultBgColor(Context context) {
        return MmkvUtils.getInstance(context).getInt("result_BackgroundColor", 0);
    }

    /**
     * Despite its name, this returns the result background style code from getResultBgColor,
     * default 0, meaning black.
     */
    public static int getPrimaryStyleColor(Context context) {
        return getResultBgColor(context);
    }

    /** 全屏翻译结果的背景色（颜色值，默认黑） */
    public static int getResultBackgroundColor(Context context) {
        // Unlike getResultBgColor, this is an ARGB colour value rather than a style code, with a
        // default of opaque black.
        return MmkvUtils.getInstance(context).getInt("setting_result_BackgroundColor", -16777216);
    }

    public static int getResultAlpha(Context context) {
        return MmkvUtils.getInstance(context).getInt("result_alpha", 135);
    }

    public static int getResultShowMode(Context context) {
        // An int setting, separate from the string-valued key read by getResultShowType.
        return MmkvUtils.getInstance(context).getInt("key_ocr_new_result_show_mode", 0);
    }

    public static int getAreaShowType(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_area_show_type", 1);
    }

    public static int getComicOrientation(Context context) {
        return MmkvUtils.getInstance(context).getInt("setting_comic_Orientation_key", 0);
    }

    /**
     * Swatch drawable of a result style code (circle variant when circle is set); 6 and 7 have no
     * circle variant, unknown codes give black.
     */
    public static int getColorBackground(int style, boolean circle) {
        // Example: style 1 with circle set gives the blue circle drawable. Styles 6 and 7 ignore
        // circle, and codes such as 0 or 9 fall to the black default.
        switch (style) {
            case 1:
                return circle ? R.drawable.result_blue_item_circle_bg : R.drawable.result_blue_item_bg;
            case 2:
                return circle ? R.drawable.result_green_item_circle_bg : R.drawable.result_green_item_bg;
            case 3:
                return circle ? R.drawable.result_purple_item_circle_bg : R.drawable.result_purple_item_bg;
            case 4:
                return circle ? R.drawable.result_red_item_circle_bg : R.drawable.result_red_item_bg;
            case 5:
                return circle ? R.drawable.result_yellow_item_circle_bg : R.drawable.result_yellow_item_bg;
            case 6:
                return R.drawable.result_white_item_bg;
            case 7:
                return R.drawable.result_grey_item_bg;
            default:
                return circle ? R.drawable.result_black_item_circle_bg : R.drawable.result_black_item_bg;
        }
    }

    /**
     * Alias of getColorBackground.
     */
    public static int getStyleColorRes(int style, boolean circle) {
        return getColorBackground(style, circle);
    }

    /**
     * This alias and copyText both delegate to copy.
     */
    public static void copyToClipboard(Context context, String str) {
        copy(context, str);
    }

    public static void copyText(Context context, String str) {
        copy(context, str);
    }

    /**
     * The aliases below rename earlier methods without changing their behaviour.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        return checkApkExist(context, packageName);
    }

    public static void openAppMarket(Context context, String packageName) {
        launchAppDetail(context, packageName);
    }

    public static boolean isServiceRunning(Context context, String serviceName) {
        return isServiceWork(context, serviceName);
    }

    public static boolean isChinaRegion(Context context) {
        return isCN(context);
    }

    /** 设备品牌，如 samsung */
    public static String getDeviceBrand(Context context) {
        // The context is not used. The raw brand string comes back without lower-casing, unlike in
        // isOppo.
        return Build.BRAND;
    }
}
