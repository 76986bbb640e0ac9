/*
 * Combines several unrelated roles behind one class: a tan function selected by kind 1, loading a
 * device record from SettingsCache, reporting device data, collecting logs, and the daily counters
 * behind a smart paywall. The paywall counters are kept in PreferenceStore under date-stamped
 * keys, so a value stored under an earlier day reads as zero. incrementTranslationCount and
 * incrementShownCount write these counters, and shouldShowPaywall only reads them. The report and
 * log methods take their services from the static storage field, which must be set before either
 * method is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Adler32;

import org.json.JSONObject;

public final class PaywallHelper implements MathFunction3, LogCollector, f15, BugTrackLogCollector {
    public static PaywallHelper instance;
    public static DeviceRecord cachedRecord;
    /**
     * Held for the whole of loadRecord, so only one thread at a time reads the cache and builds a
     * record.
     */
    public static final Object lock = new Object();

    /**
     * Its context and mmkv fields are cast to the report and log services in reportDeviceData and
     * logCollect.
     */
    public static PreferenceStore storage;
    public static final PaywallHelper TAN_FUNCTION = new PaywallHelper(1);
    /**
     * Read only by toString, where 1 gives the label "tan(x)".
     */
    public final int kind;

    public PaywallHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Returns null when context is null or the cached text is empty. Otherwise it returns a new
     * record that holds the text, the device uuid as both uuid and deviceId, the current time and
     * an empty tag.
     */
    public static DeviceRecord loadRecord(Context context) {
        DeviceRecord deviceRecord = null;
        if (context != null) {
            synchronized (lock) {
                // Double-checked creation: the outer check avoids taking the SettingsCache lock
                // once the instance exists, and the inner check stops two threads from both
                // creating and initializing it.
                if (SettingsCache.instance == null) {
                    synchronized (SettingsCache.lock) {
                        if (SettingsCache.instance == null) {
                            SettingsCache.instance = new SettingsCache(context);
                            SettingsCache.instance.init();
                        }
                    }
                }
                SettingsCache settingsCache = SettingsCache.instance;
                String text2;
                // The cached value is read under the cache's own lock and loaded only while it is
                // still null.
                synchronized (settingsCache) {
                    text2 = settingsCache.cachedValue;
                    if (text2 == null) {
                        text2 = settingsCache.load();
                    }
                }
                if (!TextUtils2.isEmpty(text2)) {
                    // Only one trailing newline is removed, so "abc\n\n" becomes "abc\n".
                    text2 = text2.endsWith("\n") ? text2.substring(0, text2.length() - 1) : text2;
                    DeviceRecord record = new DeviceRecord();
                    record.deviceId = "";
                    record.tag = "";
                    record.uuid = "";
                    record.content = "";
                    record.timestamp = 0L;
                    long now = System.currentTimeMillis();
                    String id = DeviceUtils.getDeviceUuid();
                    record.uuid = id;
                    record.deviceId = id;
                    record.timestamp = now;
                    record.tag = "";
                    record.content = text2;
                    computeChecksum(record);
                    deviceRecord = record;
                    return deviceRecord;
                }
            }
        }
        return null;
    }

    /**
     * Joins content, uuid, timestamp, tag and deviceId in that order and passes the bytes, in the
     * platform default charset, to an Adler-32 checksum.
     */
    public static void computeChecksum(DeviceRecord record) {
        String deviceId = record.content + record.uuid + record.timestamp + record.tag + record.deviceId;
        if (TextUtils2.isEmpty(deviceId)) {
            return;
        }
        Adler32 adler32 = new Adler32();
        adler32.reset();
        byte[] bytes = deviceId.getBytes();
        adler32.update(bytes);
        adler32.getValue();
    }

    /**
     * Returns the text of whatever a73.M gives for the list, or "" when that item or its text is
     * null, so callers never receive null.
     */
    public static final String firstValueOrEmpty(List<TextItem> list) {
        TextItem first = (TextItem) a73.M(list);
        String text = null;
        if (first != null) {
            text = first.text;
        }
        return text == null ? "" : text;
    }

    /**
     * Throws the exception from V0 when cont holds an nw5 entry under nw5.a.a whose b() is false,
     * and otherwise returns normally.
     */
    public static final void checkNotCancelled(ch3 cont) {
        nw5 job = cont.u1(nw5.a.a);
        if (job != null && !job.b()) {
            throw job.V0();
        }
    }

    // 获取今日日期字符串 (格式: yyyyMMdd)
    public static String todayDate() {
        // A new formatter is made on every call because SimpleDateFormat is not thread-safe. It
        // uses the default time zone, so the day changes at local midnight.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new java.util.Date());
    }

    public static final hz3 resolveJob(nw5 job, boolean invokeImmediately, tw5 handler) {
        // A uw5 job takes the handler directly through R. Any other nw5 gets the handler wrapped
        // in an sw5 together with handler.p().
        return job instanceof uw5 ? ((uw5) job).R(invokeImmediately, handler) : job.k(handler.p(), invokeImmediately, new sw5(1, handler, tw5.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0));
    }

    public static hz3 resolveJobDefault(nw5 job, tw5 handler) {
        return resolveJob(job, true, handler);
    }

    /**
     * Uses the latest end time among the animators, for example delay 100 plus duration 200
     * against delay 0 plus duration 250 gives 300. A 0-to-0 ValueAnimator of that length is
     * inserted at index 0 of the caller's list, so the list gains one element. An empty list gives
     * a zero-length placeholder.
     */
    public static void playAnimatorsTogether(AnimatorSet set, ArrayList<Animator> list) {
        int N = list.size();
        long duration = 0L;
        for (int i = 0; i < N; i++) {
            Animator animation = list.get(i);
            duration = Math.max(duration, animation.getStartDelay() + animation.getDuration());
        }
        Animator dummy = ValueAnimator.ofInt(0, 0);
        dummy.setDuration(duration);
        list.add(0, dummy);
        set.playTogether(list);
    }

    /**
     * 累加智能付费墙今日展示次数
     */
    public static void incrementShownCount(Context context) {
        PreferenceStore storage = PreferenceStore.getInstance(context);
        String today = todayDate();
        String savedDate = storage.getString("smart_paywall_shown_date", "");
        int count = 0;
        if (today.equals(savedDate)) {
            count = storage.getInt("smart_paywall_shown_today_count", 0);
        } else {
            storage.putString("smart_paywall_shown_date", today);
        }
        storage.putInt(count + 1, "smart_paywall_shown_today_count");
    }

    /**
     * The install day is set by the first call that finds it empty and is never changed
     * afterwards.
     */
    public static void incrementTranslationCount(Context context) {
        PreferenceStore store = PreferenceStore.getInstance(context);
        String today = todayDate();
        String savedDate = store.getString("smart_paywall_translation_date", "");
        if (!today.equals(savedDate)) {
            // 当天第一次记录，初始化当天计数
            store.putString("smart_paywall_translation_date", today);
            store.putInt(1, "smart_paywall_translation_count");
        } else {
            // 当天已有记录，累加
            int count = store.getInt("smart_paywall_translation_count", 0);
            store.putInt(count + 1, "smart_paywall_translation_count");
        }
        // 第一次使用时记录安装日（只记录一次）
        if (store.getString("smart_paywall_install_day", "").isEmpty()) {
            store.putString("smart_paywall_install_day", today);
        }
    }

    /**
     * 判断是否应该触发智能付费墙
     * 条件：1) 非VIP  2) 当天付费墙展示次数 < 1  3) 翻译次数达到阈值的倍数
     */
    public static boolean shouldShowPaywall(Context context) {
        // 1. VIP用户不触发
        if (VipChecker.isVip(context)) {
            return false;
        }

        PreferenceStore storage = PreferenceStore.getInstance(context);
        String today = todayDate();

        // 2. 当天付费墙已展示次数 >= 1 则不再展示（每日最多1次）
        String shownDate = storage.getString("smart_paywall_shown_date", "");
        // A count stored under an earlier date counts as zero, so a paywall shown on a previous
        // day does not block today.
        int shownToday = today.equals(shownDate)
                ? storage.getInt("smart_paywall_shown_today_count", 0)
                : 0;
        if (shownToday >= 1) {
            return false;
        }

        // 3. 按安装天数获取翻译次数阈值
        int translationThreshold = getTranslationThreshold(context); // 5 / 10 / 15

        // 4. 当天翻译次数
        String translationDate = storage.getString("smart_paywall_translation_date", "");
        int todayTranslation = today.equals(translationDate)
                ? storage.getInt("smart_paywall_translation_count", 0)
                : 0;

        // 5. 翻译次数是阈值的整数倍时触发（只在"刚好达到阈值"时触发，避免每次都弹）
        boolean should = todayTranslation > 0 && todayTranslation % translationThreshold == 0;

        if (should) {
            String log = String.format("触发智能付费墙: 翻译次数=%d, 阈值=%d, 今日已展示=%d次",
                    todayTranslation, translationThreshold, shownToday);
            // Only the trigger type and the current count are reported.
            Bundle bundle = new Bundle();
            bundle.putString("trigger_type", "translation_count");
            bundle.putInt("trigger_value", todayTranslation);
            AnalyticsHelper.report(context, bundle);
        }

        return should;
    }

    /**
     * 计算翻译次数阈值
     * 未记录安装日或安装当天 → 阈值5
     * 距安装日1天           → 阈值10
     * 其余                  → 阈值15
     */
    private static int getTranslationThreshold(Context context) {
        PreferenceStore storage = PreferenceStore.getInstance(context);
        String installDay = storage.getString("smart_paywall_install_day", "");
        String today = todayDate();
        if (installDay.isEmpty() || installDay.equals(today)) {
            return 5;
        }
        // 计算距安装日的天数
        int useDays = 0;
        try {
            SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            Date d1 = sd.parse(installDay);
            Date d2 = sd.parse(today);
            if (d1 != null && d2 != null) {
                // Days are the absolute gap in milliseconds divided by 86,400,000 and truncated.
                // An install day exactly one day before today gives 1 and so a threshold of 10.
                useDays = (int) (Math.abs(d2.getTime() - d1.getTime()) / (1000L * 60 * 60 * 24));
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // 相差1天→10次，其余→15次
        return useDays == 1 ? 10 : 15;
    }

    @Override
    public boolean accepts(int kind) {
        return kind == 1;
    }

    @Override
    public double valueAt(double[] src, int five) {
        // Reads only src[0], which must exist, and ignores the second argument.
        return Math.tan(src[0]);
    }

    @Override
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * data must be a ByteBuffer or the cast throws. An IOException from m70.d gives false, and any
     * other exception propagates to the caller.
     */
    @Override
    public boolean e(Object data, File file, qy6 options) {
        boolean success = true;
        try {
            m70.d((ByteBuffer) data, file);
            return success;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds a request from info, runs it on a new thread and waits for that thread to set
     * PreferenceStore.dataReport, then copies the outcome into a ReportResult. It returns null
     * when info is null, the service is null, or no result arrives within about 300 seconds.
     */
    public ReportResult reportDeviceData(DeviceInfo info) throws InterruptedException {
        DataReportRequest request = new DataReportRequest();
        if (info == null) {
            request = null;
        } else {
            request.os = info.os;
            request.rpcVersion = info.rpcVersion;
            request.bizType = "1";
            request.bizData = new HashMap<String, String>();
            request.bizData.put("apdid", info.apdid);
            request.bizData.put("apdidToken", info.apdidToken);
            request.bizData.put("umidToken", info.umidToken);
            request.bizData.put("dynamicKey", info.dynamicKey);
            request.deviceData = info.deviceData;
        }

        PreferenceStore store = storage;
        DataReportResult reportResult;
        String key;
        if (request == null) {
            reportResult = null;
        } else {
            DataReportService service = (DataReportService) store.context;
            // Cleared before the thread starts, so a result left by an earlier call is not taken
            // as this call's result.
            PreferenceStore.dataReport = null;
            if (service != null) {
                new Thread(new StaticDataReportTask(store, request)).start();
                // The loop runs while the timeout is still zero or more, so there are at most 6001
                // sleeps of 50 ms.
                int timeout = 300000;

                // wait in 50 ms steps until the report thread publishes a result or the time runs out
                while (PreferenceStore.dataReport == null && timeout >= 0) {
                    Thread.sleep(50L);
                    timeout -= 50;
                }
            }

            reportResult = PreferenceStore.dataReport;
        }

        ReportResult result = new ReportResult();
        result.success = false;
        result.resultCode = "";
        result.apseDegrade = "";
        if (reportResult == null) {
            return null;
        } else {
            result.success = reportResult.success;
            result.resultCode = reportResult.resultCode;
            Map resultData = reportResult.resultData;
            if (resultData != null) {
                result.apdid = (String) resultData.get("apdid");
                result.apdidToken = (String) resultData.get("apdidToken");
                result.dynamicKey = (String) resultData.get("dynamicKey");
                result.timeInterval = (String) resultData.get("timeInterval");
                result.webrtcUrl = (String) resultData.get("webrtcUrl");
                result.extra = "";
                // drmSwitch is read by position: the first character goes to drmFirst and the
                // third to drmThird. For example, "101" gives "1" and "1", and a two-character
                // value sets only drmFirst.
                key = (String) resultData.get("drmSwitch");
                if (JsonUtils.isNotEmpty(key)) {
                    if (key.length() >= 1) {
                        result.drmFirst = "" + key.charAt(0);
                    }

                    if (key.length() >= 3) {
                        result.drmThird = "" + key.charAt(2);
                    }
                }

                // apseDegrade stays "" unless the reply contains the key.
                if (resultData.containsKey("apse_degrade")) {
                    result.apseDegrade = (String) resultData.get("apse_degrade");
                }
            }

            return result;
        }
    }

    /**
     * Sends the encoded json through the log service held in storage.mmkv and returns the
     * "success" flag of the JSON reply. Empty input, a null service, a failed call or an empty
     * reply all give false.
     */
    @Override
    public boolean logCollect(String json) {
        try {
            PreferenceStore store = storage;
            boolean empty = JsonUtils.isEmpty(json);
            boolean success = false;
            if (empty) {
                return false;
            }
            BugTrackMessageService service = (BugTrackMessageService) store.mmkv;
            if (service != null) {
                String response = null;
                try {
                    response = service.logCollect(JsonUtils.encode(json));
                } catch (Throwable e) {
                    // a failed call is treated like an empty response
                }
                if (!JsonUtils.isEmpty(response)) {
                    // If the reply has no boolean "success", get or the cast throws. The outer
                    // catch then rethrows that exception unchanged.
                    success = (Boolean) new JSONObject(response).get("success");
                }
            }
            return success;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "tan(x)";
            default:
                return super.toString();
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw,
        // and because generics are erased at run time the original throwable propagates as it is.
        // The return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
