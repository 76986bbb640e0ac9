/*
 * Implements ApiConfig for the app: it hands out service keys, account and VIP state, subtitle
 * usage counters, history saving and security status. Key getters share one path:
 * getCachedApiKeyVO loads the ApiKeyVO once, then secureDecrypt returns plain text only if the
 * native library loaded and SecurityChecker reports a secure environment. Decrypted values are
 * kept in decryptCache keyed by the encrypted text, and clearCache drops both caches so the next
 * call reloads. Failed security checks are sent through ApiCacheLoader with code 8014, at most
 * once per reason per minute. History saves are queued on the disk executor with the application
 * context.
 */
package com.mg.yurao;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.mg.base.BaseUtils;
import com.google.ocr.lib.NativeLib;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.vo.ApiKeyVO;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.data.ServerRepository;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AnalyticsHelper;
import unnamed.ApiCacheLoader;
import unnamed.ApiConfig;
import unnamed.ApiKeyManager;
import unnamed.AppHelper;
import unnamed.AppLinks;
import unnamed.AppPreferences;
import unnamed.Analytics;
import unnamed.CipherConstants;
import unnamed.ErrorLogConsumer;
import unnamed.FutureBinder;
import unnamed.LiveDataObserver2;
import unnamed.LoginManager;
import unnamed.PreferenceStore2;
import unnamed.SaveHistoryTask;
import unnamed.SaveStoryTask;
import unnamed.ScreenshotUtils;
import unnamed.SecurityChecker;
import unnamed.ThreadPoolHolder;
import unnamed.TimeUtils;
import unnamed.VipChecker;

/**
 * All cache and throttle state lives in instance fields, so callers must share one instance for
 * caching and report throttling to take effect.
 */
public class ModularizeImpl implements ApiConfig {

    /**
     * Window in which a repeat of the same violation reason is not reported again; 60 * 1000 ms is
     * one minute.
     */
    private static final long SECURITY_REPORT_INTERVAL_MS = 60 * 1000L;

    /**
     * API Key 缓存锁
     */
    private final Object cacheLock = new Object();

    /**
     * 缓存的 API Key 对象
     */
    private volatile ApiKeyVO cachedApiKeyVO;

    /**
     * 解密结果缓存（使用线程安全的 ConcurrentHashMap）
     * Key: 加密的字符串，Value: 解密后的字符串
     */
    private final ConcurrentHashMap<String, String> decryptCache = new ConcurrentHashMap<>();

    /**
     * 安全问题上报锁
     */
    private final Object securityReportLock = new Object();

    /**
     * 上一次安全问题原因
     */
    private volatile String lastSecurityViolationReason;

    /**
     * 上一次安全问题上报时间
     */
    private volatile long lastSecurityViolationReportTime;

    /**
     * Only type reaches analytics; the event argument is ignored.
     */
    @Override
    public void onEvent(Context context,String event,String type){
        AnalyticsHelper.trackEvent(context,type);
    }

    /**
     * A positive time is a server timestamp, paired with the current elapsedRealtime so TimeUtils
     * can work from elapsed time instead of the device clock. Zero or negative time only tracks a
     * session. A null Long throws NullPointerException when unboxed in the comparison.
     */
    public static void onReport(Context context, Long time){
        if(time>0){
            // 记录服务器时间及对应的开机时长，用于校准时间
            TimeUtils.bootOffset = SystemClock.elapsedRealtime();
            TimeUtils.elapsedBase = time;
            TimeUtils.useElapsedClock = true;
        }else {
            AnalyticsHelper.trackSession(context);
        }
    }

    public static void onRefreshError(Throwable throwable){
        if(throwable!=null){
            String errorInfo= throwable.getMessage();
        }
    }

    /**
     * 获取缓存的 API Key VO
     *
     * @param context 上下文
     * @return ApiKeyVO 配置对象
     */
    private ApiKeyVO getCachedApiKeyVO(Context context) {
        // Double-checked locking: the unlocked check skips the lock once loaded, and the second
        // check inside the lock stops two threads that both saw null from loading twice. The field
        // is volatile so the unlocked read sees a fully published object.
        if (cachedApiKeyVO == null) {
            synchronized (cacheLock) {
                if (cachedApiKeyVO == null) {
                    // A null result leaves the cache empty, so the next call tries the load again.
                    cachedApiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
                }
            }
        }
        return cachedApiKeyVO;
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        // Taking cacheLock means the reset waits for a load already inside the lock instead of
        // interleaving with it.
        synchronized (cacheLock) {
            cachedApiKeyVO = null;
        }
        // Decrypted values are dropped too, so nothing decrypted before the reset is served
        // afterwards.
        decryptCache.clear();  // 同时清除解密缓存
    }

    /**
     * 安全地解密字符串（带缓存）
     *
     * @param context 上下文
     * @param encryptedData 加密的字符串
     * @return 解密后的字符串，如果失败返回 null
     */
    private String secureDecrypt(Context context, String encryptedData) {
        // Null or empty input returns null before any native or security work, so a missing field
        // in the ApiKeyVO simply yields null.
        if (encryptedData == null || encryptedData.isEmpty()) return null;

        // 加载 so，如果加载失败则返回 null
        NativeLib nativeLib = NativeLib.getInstance();
        // Without the native library there is no signature to build the AES key from, so nothing
        // is decrypted.
        if (!nativeLib.isLoadSuccess()) {
            return null;
        }

        // The check runs before the cache lookup, so a value cached earlier is still withheld once
        // the environment is judged insecure.
        if (!SecurityChecker.isSecureCached(context)) {
            // 环境不安全，上报后直接返回 null
            // 静默失败，不抛出异常
            String reason = "secure_decrypt:" + SecurityChecker.describeSecurityStatus(context);
            reportSecurityViolation(context, reason);
            return null;
        }

        // 检查解密结果缓存（提升性能，线程安全）
        String cached = decryptCache.get(encryptedData);
        if (cached != null) {
            return cached;
        }

        // 环境安全，直接解密
        String decrypted = null;
        byte[] iv=CipherConstants.IV;
        if (!TextUtils.isEmpty(encryptedData)) {
            try {
                String key = "error";
                if(NativeLib.getInstance().isLoadSuccess()){
                    key=NativeLib.getInstance().getSignature(context);
                }
                // The AES key is the native signature cut to its first 32 characters, and its
                // UTF-8 bytes become the key. 32 ASCII characters give 32 bytes, which is AES-256.
                // A key whose byte length is not 16, 24 or 32 makes Cipher.init throw, which lands
                // in the catch below.
                if (key != null && key.length() > 32) {
                    key = key.substring(0, 32);
                }
                byte[] raw = key.getBytes(StandardCharsets.UTF_8);
                SecretKeySpec secretKey = new SecretKeySpec(raw, "AES");
                // Every value is decrypted with the same IV from CipherConstants.
                IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
                // Input is Base64 without line breaks. Bad Base64, or a decoded length that is not
                // a multiple of 16 for CBC with PKCS5 padding, throws and is logged by the catch.
                byte[] bytes = Base64.decode(encryptedData, Base64.NO_WRAP);
                // The String constructor without a charset uses the platform default, which is
                // UTF-8 on Android.
                decrypted = new String(cipher.doFinal(bytes, 0, bytes.length));
            } catch (Exception e) {
                // 解密异常，记录后静默失败，不抛出异常
                Analytics.logEvent(context, "NewDecryptError", "error:"+e.getMessage());
            }
        }
        // Only successes are cached, so a failed decryption is tried again on the next call.
        if (decrypted != null) {
            decryptCache.put(encryptedData, decrypted);
        }

        return decrypted;
    }

    /**
     * Drops a report only when its reason equals the last reported one and less than
     * SECURITY_REPORT_INTERVAL_MS has passed; a different reason always goes through and restarts
     * the window. Example: A at 0 s is sent, A at 30 s is dropped, B at 40 s is sent, and A at 50
     * s is sent because the last reason is now B.
     */
    private void reportSecurityViolation(Context context, String errorType) {
        if (context == null) {
            return;
        }
        String safeErrorType = errorType;
        if (safeErrorType == null || safeErrorType.isEmpty()) {
            safeErrorType = "secure_decrypt:security_check_failed";
        }

        long now = System.currentTimeMillis();
        // Checking and updating both fields in one lock keeps two concurrent callers with the same
        // reason from both passing the check.
        synchronized (securityReportLock) {
            if (safeErrorType.equals(lastSecurityViolationReason)
                    && now - lastSecurityViolationReportTime < SECURITY_REPORT_INTERVAL_MS) {
                return;
            }
            lastSecurityViolationReason = safeErrorType;
            lastSecurityViolationReportTime = now;
        }
        if(ApiCacheLoader.instance==null){
            ApiCacheLoader.instance=new ApiCacheLoader();
        }
        // Uses the same uploader as uploadError, with the fixed code 8014.
        ApiCacheLoader.instance.fetchAndCache(context, 8014, safeErrorType);
    }

    @Override
    public int getFirstTranslateType(Context context){
        // The translate type is read straight from the cached VO, with no decryption.
        return getCachedApiKeyVO(context).getTranslateType();
    }


    /**
     * 获取DeepSeek API密钥
     * AI调用使用加密密钥，需要解密
     */
    @Override
    public String getDeepSeekApiKey(Context context) {
        // This getter and the other key getters that pass a field to secureDecrypt return null
        // when the field is null or empty, the native library did not load, the environment fails
        // the security check, or decryption throws.
        String encrypted = getCachedApiKeyVO(context).getDeepseek();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getZhipuApiKey(Context context) {
        String encrypted = getCachedApiKeyVO(context).getBigModel();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getSpaceApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getSpaceKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getPlusRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidPlusKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getMixerBoxRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidMixerBoxKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getJustMobiRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidJustMobitKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getMohammedRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidMohammedbitKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getMultiRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidMultiKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getNlpRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidNlpKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getHebbRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidHebbKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getTransloRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidTransloKey();
        return secureDecrypt(context, encrypted);
    }

    /**
     * The signature of the installed app, which the translation servers check.
     */
    @Override
    public String getAppSigne(Context context){
        // Read from PackageManager on every call rather than cached.
        return BaseUtils.getSignature(context.getPackageManager(), context.getPackageName());
    }

    @Override
    public String getAibitRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidAibitKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getAiRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidAiKey();
        return secureDecrypt(context, encrypted);
    }

    public String getDevRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidDevKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getUnderGroundRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidUnderGroundKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getDeepRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidDeepKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getIrctcapiRapidApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getRapidIrctcapiKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getGoogleVipApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getGoogleKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getMicrosoftApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getMicrosoftKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getFreeMicrosoftApiKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getFreeMicrosoftKey();
        return secureDecrypt(context, encrypted);
    }

    /**
     * Returns null for any context, as does getVoiceBdSecret.
     */
    public String getVoiceBdAppId(Context context){
        return null;
    }

    public String getVoiceBdSecret(Context context){
        return null;
    }

    @Override
    public String getYouDaoAppId(Context context){
        String encrypted = getCachedApiKeyVO(context).getYouDaoAppId();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getYouDaoSecret(Context context){
        String encrypted = getCachedApiKeyVO(context).getYouDaoAppSecret();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getWebSitePlusKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getWebSitePlus();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getApiTrueKey(Context context){
        // Returned as stored in the VO, without secureDecrypt, so it stays available when the
        // security check fails.
        return getCachedApiKeyVO(context).getApiTrueKey();
    }

    public String getPackageName(){
        String packageName = AppLinks.STORE_URL;
        // A fixed package string is returned, not the one from a Context.
        return "com.mg.yurao";
    }

    @Override
    public String getQwenAliYunUrl(Context context){
        // The URL is returned as stored, without decryption.
        return getCachedApiKeyVO(context).getQwenAliYunUrl();
    }

    public String getQwenAliYunKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getQwenAliYunKey();
        return secureDecrypt(context, encrypted);
    }

    public String getQwenAliYunGlobalKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getQwenAliYunGlobalKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getQwenAliYunUrlKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getQwenAliYunUrlKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getBdAiOcrKey(Context context){
        String encrypted = getCachedApiKeyVO(context).getBdAiOcrKey();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public String getBdAiOcrSecret(Context context){
        String encrypted = getCachedApiKeyVO(context).getBdAiOcrSecret();
        return secureDecrypt(context, encrypted);
    }

    @Override
    public boolean isShowAi(Context context){
        // Comes from the cached VO, so it reflects the last loaded configuration until clearCache.
        return getCachedApiKeyVO(context).isShowAi();
    }

    @Override
    public boolean isGoogle(){
        return false;
    }

    @Override
    public long installTime(Context context){
        PreferenceStore2 holder= PreferenceStore2.getInstance(context);
        // Install time saved under promo_install_time, or 0 when it was never stored.
        return holder.getLong("promo_install_time",0L);
    }

    @Override
    public boolean isVip(Context context){
        return VipChecker.isVip(context);
    }

    public boolean isLocalVip(Context context){
        return VipChecker.isLocalVip(context);
    }

    @Override
    public boolean isPaidVip(Context context){
        return VipChecker.isPaidVip(context);
    }

    /**
     * Because isGoogle is constant false, this returns false in every region.
     */
    public boolean isCanFreeUse(Context context){
        //中国地区不免费使用
        if(AppHelper.isChineseRegion(context)) return false;
        return isGoogle();
    }

    public boolean isAdAvailable(Context context){
        return false;
    }

    @Override
    public void preLoadAd(Context context){
    }

    /**
     * Users with an active subscription or a lifetime VIP need nothing here. Other VIP users with
     * a stored phone user get their info refreshed from the server. Non-VIP users who are local
     * VIP fetch the server time while TimeUtils.useElapsedClock is still false, a flag that
     * onReport turns on once it has a server time.
     */
    public void report(Context context){
        if(VipChecker.isSubscriptionActive(context)||VipChecker.isLifetimeVip(context)) return;
        if(isVip(context)){//vip
            PhoneUser user=BasicApp.instance.getPhoneUser();
            if(user!=null){
                refreshUserInfoFromServer(context);
            }
        }else {//free
            //如果还没有校准时间，则去获取服务器时间
            if(isLocalVip(context)&&!TimeUtils.useElapsedClock){
                FutureBinder.bind(TimeUtils.fetchServerTime(),new LiveDataObserver2(context,5));
            }
        }
    }

    @Override
    public void downloadApp(Context context) {
        String storeUrl = AppLinks.STORE_URL;
        // Opens the market for the fixed package name rather than the running package.
        VipChecker.openAppMarket(context,"com.mg.yurao");
    }

    @Override
    public void uploadError(Context context, int code, String errorContent) {
        // The shared ApiCacheLoader is created on first use; reportSecurityViolation goes through
        // this same path.
        if(ApiCacheLoader.instance==null){
            ApiCacheLoader.instance=new ApiCacheLoader();
        }
        ApiCacheLoader.instance.fetchAndCache(context, code, errorContent);
    }

    @Override
    public void saveStoryTranslationHistory(Context context, Bitmap screenBitmap, String originalText,
                                            String userMessage, String openAiTransContent,
                                            String fromPkg, String toPkg) {
        SimpleDateFormat fileNameFormat = ScreenshotUtils.FILE_NAME_FORMAT;
        // Nothing is saved without a context, with a missing or recycled bitmap, or when the
        // source text and the user message are both empty; text in either one is enough.
        if (context == null || screenBitmap == null || screenBitmap.isRecycled()) return;
        if (TextUtils.isEmpty(originalText) && TextUtils.isEmpty(userMessage)) return;

        // The application context is used so the queued task holds no Activity.
        final Context appContext = context.getApplicationContext();
        // Null texts become empty strings so the task always receives non-null values. Note that
        // SaveStoryTask takes the AI text before the user message.
        final String finalQuery = originalText != null ? originalText : "";
        final String finalResult = userMessage != null ? userMessage : "";
        final String finalOpenAiResult = openAiTransContent != null ? openAiTransContent : "";


        // The save runs on the disk executor, off the calling thread.
        ThreadPoolHolder.getInstance().diskExecutor.execute(
                new SaveStoryTask(appContext, screenBitmap, finalQuery, finalOpenAiResult, finalResult, fromPkg, toPkg)
        );
    }

    @Deprecated
    public void saveSubtitleTranslationHistory(Context context, Bitmap screenBitmap, String originalText,
                                               String userMessage, String openAiTransContent, String toPkg) {
        // Shares through the same ScreenshotUtils call as saveScreenCaptureHistory, with toPkg
        // before the SUBTITLE tag and null after it.
        ScreenshotUtils.shareScreenshot(context, screenBitmap, originalText, userMessage, openAiTransContent, toPkg, "SUBTITLE", null);
    }

    @Deprecated
    public void updateVipDate(Context context, PhoneUser user, boolean vip) {
    }

    /**
     * Always yields FALSE, posted with postValue so observers get it on the main thread.
     */
    public LiveData<Boolean> updateVipState(String subId, boolean isPublic) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        result.postValue(Boolean.FALSE);
        return result;
    }

    public void removeSubtitleTranslateTime(Context context, long account) {
        // Non-positive amounts are ignored.
        if (account <= 0) return;
        Context appCon = AppPreferences.getInstance(context).context;
        long used = PreferenceStore2.getInstance(appCon).getLong("SUBTITLE_TIME_KEY", 0L);
        if (used > 0) used = 0;
        long after = used - account;
        if (after < 0) after = 0;
        PreferenceStore2.getInstance(appCon).putLong(after, "SUBTITLE_TIME_KEY");
    }

    public long getCanUserSubtitleTime(Context context) {
        Context appCon = AppPreferences.getInstance(context).context;
        String storeUrl = AppLinks.STORE_URL;
        String date = PreferenceStore2.getInstance(appCon).getString("SUBTITLE_DATE_CONFIG", null);
        String now = AppHelper.getCurrentDate();
        // An empty or different stored date starts a new day: the date is replaced, the counter is
        // reset to 0, and 0 is returned.
        if (TextUtils.isEmpty(date) || !now.equals(date)) {
            PreferenceStore2.getInstance(appCon).putString("SUBTITLE_DATE_CONFIG", now);
            PreferenceStore2.getInstance(appCon).putLong(0, "SUBTITLE_TIME_KEY");
            return 0;
        }
        long used = PreferenceStore2.getInstance(appCon).getLong("SUBTITLE_TIME_KEY", 0L);
        return used > 0 ? 0 : used;
    }

    /**
     * Fetches the user and saves the server copy through LoginManager. When a local user existed
     * and its VIP flag differs from the server's, an empty string is posted on NO_AD_COUNT_CHANGE
     * so listeners can refresh. Stream errors go to ErrorLogConsumer.
     */
    private void refreshUserInfoFromServer(Context context) {
        ServerRepository.getInstance(context)
                .getUserInfo()
                .subscribe(result1 -> {
                    if (result1.isSuccess()) {
                        PhoneUser serverUser = result1.getData();
                        // The local user is read before saveUser stores the server copy, so the
                        // comparison sees the state from before this refresh.
                        PhoneUser localUser = BasicApp.instance.getPhoneUser();
                        //存储vip信息
                        LoginManager.getInstance(context).saveUser(serverUser);
                        if (localUser != null) {
                            boolean localVip = localUser.isVip();
                            boolean serverVip = serverUser.isVip();
                            if (localVip != serverVip) {
                                String newV = localVip + "->" + serverVip;
                                LiveEventBus.get("NO_AD_COUNT_CHANGE",String.class).post("");
                            }
                        }
                        boolean isVip = serverUser.isVip();
                    } else {
                        int errorCode = result1.getCode();
                        String errorMsg = result1.getMessage();
                    }
                }, new ErrorLogConsumer());
    }

    @Override
    public void saveScreenCaptureHistory(Context context, Bitmap screenBitmap, String originalText,
                                         String userMessage, String openAiTransContent, String fromPkg, String toPkg) {
        // fromPkg goes before the SCREEN tag and toPkg after it, unlike the subtitle variant,
        // which passes toPkg and null in those slots.
        ScreenshotUtils.shareScreenshot(context, screenBitmap, originalText, userMessage, openAiTransContent, fromPkg, "SCREEN", toPkg);
    }

    @Override
    public void setAppOpenAdState(boolean open) {
    }

    @Override
    public void saveSubtitleSessionHistory(Context context, String uid, String originalText, String userMessage, String userSessionId, long startTime, long duration) {
        SimpleDateFormat fileNameFormat = ScreenshotUtils.FILE_NAME_FORMAT;
        // Also skips a literal [], which is an empty JSON array.
        if (context == null || TextUtils.isEmpty(originalText) || "[]".equals(originalText)) return;

        final Context appContext = context.getApplicationContext();
        // Uses the same SaveHistoryTask as saveSubtitleHistory, with uid, text, message and
        // session id in its first four slots and startTime as the time.
        ThreadPoolHolder.getInstance().diskExecutor.execute(new SaveHistoryTask(uid, originalText, userMessage, userSessionId, startTime, appContext));
    }

    /**
     * Saves one part of a subtitle session as a history entry named name: the entries JSON as its
     * text, stamped with the time of the part's last flush. It is written on the disk thread.
     */
    @Override
    public void saveSubtitleHistory(long lastFlushTime, Context context, String name, String entriesJson,
                                    String sourceLanguage, String targetLanguage) {
        // The guard matches saveSubtitleSessionHistory: no context, empty JSON, or an empty array
        // saves nothing.
        if (context == null || TextUtils.isEmpty(entriesJson) || "[]".equals(entriesJson)) return;
        final Context appContext = context.getApplicationContext();
        ThreadPoolHolder.getInstance().diskExecutor.execute(new SaveHistoryTask(name, entriesJson, sourceLanguage, targetLanguage, lastFlushTime, appContext));
    }

    @Override
    public void saveRecentlyHistoryList(Context context, String history, boolean isRecently) {
        AppPreferences.getInstance(context).addHistory(history, isRecently);
    }

    @Override
    public List<String> getRecentlyHistoryList(Context context, boolean isRecently) {
        return AppPreferences.getInstance(context).getHistoryList(isRecently);
    }

    /**
     * One repository is created with this object, so getAccountRepository returns the same
     * instance on every call.
     */
    private final ApiConfig.AccountRepository accountRepository = new AccountRepositoryImpl();

    @Override
    public ApiConfig.AccountRepository getAccountRepository() {
        return accountRepository;
    }


    @Override
    public boolean isSecureEnvironment(Context context) {
        // This is the same cached check that secureDecrypt consults, so false here means the key
        // getters return null.
        return SecurityChecker.isSecureCached(context);
    }

    @Override
    public String getSecurityIssueReason(Context context) {
        // This is the same text that reportSecurityViolation receives, prefixed with
        // secure_decrypt:, from secureDecrypt.
        return SecurityChecker.describeSecurityStatus(context);
    }

}
