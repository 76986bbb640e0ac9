/*
 * Application subclass that runs process-wide setup at startup. onCreate publishes the instance in
 * a static field, installs the modularize bridge, activity lifecycle tracking, an RxJava error
 * handler and a crash handler that is given the previous default. Only in the process whose name
 * equals the package does it pre-initialize analytics, run initSdks when the stored privacy flag
 * is false, apply the saved night mode, start OpenCV and queue background work on the executors
 * from getCiInstance. onTrimMemory and onLowMemory release Glide's in-memory image cache.
 */
package com.mg.yurao;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import unnamed.ActivityMonitor;
import unnamed.App;
import unnamed.AppHelper;
import unnamed.ConfigHolder;
import unnamed.CrashHandlerWrapper;
import unnamed.DarkModeUtil;
import unnamed.DeferredAction;
import unnamed.DeviceInfoStore;
import unnamed.DispatchRunnable7;
import unnamed.RxErrorHandler;
import unnamed.GlobalContext;
import unnamed.LoginManager;
import unnamed.PermissionState;
import unnamed.PreferenceStore2;
import unnamed.SdkLogger;
import unnamed.SwitchRunnable;

public class BasicApp extends App {

    /**
     * Set in onCreate, so it is null until the application object has been created.
     */
    public static BasicApp basicApp;

    public final ModularizeImpl modularizeImpl = new ModularizeImpl();

    public BasicApp() {
        cachedInstance = null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        basicApp = this;
        // The modules reach the app's keys, VIP state and history through this.
        setModularize(modularizeImpl);
        int[] states = ActivityMonitor.STATES;
        registerActivityLifecycleCallbacks(new ActivityMonitor.LifecycleCallbacks());

        RxJavaPlugins.setErrorHandler(new RxErrorHandler(0));
        // The current default handler is read before it is replaced and passed to the wrapper, so
        // the earlier handler stays reachable.
        Thread.UncaughtExceptionHandler defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new CrashHandlerWrapper(this, defaultCrashHandler);
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        // Null from getCurProcessName means a secondary process or an unreadable cmdline; such
        // processes skip all SDK and executor setup below.
        boolean isMainProcess = getCurProcessName(getApplicationContext()) != null;
        if (isMainProcess) {
            //预初始化
            UMConfigure.preInit(getApplicationContext(), null, null);
            String configValue = ConfigHolder.value;
            // A missing PRIVACY_STATE reads as true, so on a fresh install the SDKs stay
            // uninitialized until false is stored.
            if (!PreferenceStore2.getInstance(getApplicationContext()).getBoolean("PRIVACY_STATE", true)) {
                initSdks();
            }

            // Failures in night mode, the task submissions or OpenCV init are caught so startup
            // continues; the DeferredAction below sits outside the try and is queued either way.
            try {
                DarkModeUtil.setNightMode(DarkModeUtil.getSavedNightMode(this));
                if (!PreferenceStore2.getInstance(getApplicationContext()).getBoolean("PRIVACY_STATE", true)) {
                    getCiInstance().executor.execute(new DispatchRunnable7(this, 1));
                }

                getCiInstance().executor.execute(new SwitchRunnable(this, 1));
                //opencv初始化
                OpenCVInpaintUtils.init(this);
            } catch (Exception e) {
                e.getMessage();
            }

            getCiInstance().ioExecutor.execute(new DeferredAction(this, 0));
        }
    }

    /**
     * Reads the name from /proc/<pid>/cmdline and returns it only when it equals the package name,
     * so the result is either the main process name or null. Any read error leaves the name null,
     * and the reader is closed in finally.
     */
    private String getCurProcessName(Context context) {
        String packageName = context.getPackageName();
        String processName = null;

        int pid = android.os.Process.myPid();

        BufferedReader mBufferedReader = null;
        try {
            mBufferedReader = new BufferedReader(
                new FileReader("/proc/" + pid + "/cmdline"));
            processName = mBufferedReader.readLine();
            // String.trim drops every character up to U+0020, which removes the NUL padding
            // cmdline leaves after the name before it is compared.
            if (!TextUtils.isEmpty(processName)) processName = processName.trim();

        } catch (Throwable throwable) {

        } finally {
            try {
                if (mBufferedReader != null) {
                    mBufferedReader.close();
                }
            } catch (IOException exception) {

            }
        }

        return (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(processName) &&
            packageName.equals(processName)) ? processName : null;
    }

    /**
     * Starts analytics, registers the share platforms, records the device model, starts crash
     * reporting and tags reports with channel, device id, package and, when known, the user id;
     * onCreate calls it only when PRIVACY_STATE is false.
     */
    public final void initSdks() {
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, null);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // Page tracking is manual when ANALYTICS_DISABLED is true and automatic otherwise,
        // including when the key is unset.
        MobclickAgent.setPageCollectionMode(
            PreferenceStore2.getInstance(getApplicationContext()).getBoolean(
                "ANALYTICS_DISABLED", false) ? MobclickAgent.PageMode.MANUAL
                : MobclickAgent.PageMode.AUTO);
        SdkLogger.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true");
        // The model is resolved as the stored buildModel, else Build.MODEL, else "unknown"; for
        // example, a stored "" with Build.MODEL "ABC-1" gives "ABC-1".
        DeviceInfoStore deviceInfo = DeviceInfoStore.Holder.INSTANCE;
        deviceInfo.load(GlobalContext.context);
        String model = deviceInfo.buildModel;
        if (model == null || model.isEmpty()) {
            model = Build.MODEL;
        }
        SdkLogger.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + model);
        if (model == null || model.trim().isEmpty()) {
            SdkLogger.error("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
            model = "unknown";
        }
        PermissionState.granted = true;
        Context context = GlobalContext.context;
        SdkLogger.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = ".concat(model));
        if (model.trim().isEmpty()) {
            deviceInfo.buildModel = "";
            if (context != null) {
                context.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit();
            }
        } else {
            String savedModel = deviceInfo.buildModel;
            // The preference is rewritten only when the resolved model differs from the stored
            // one, which happens when the stored value was null or empty and a fallback was used.
            if (savedModel != null && savedModel.equals(model)) {
                SdkLogger.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
            } else {
                deviceInfo.buildModel = model;
                if (context != null) {
                    context.getSharedPreferences("device_info_file", 4).edit().putString("build_model", deviceInfo.buildModel).commit();
                    SdkLogger.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
                }
            }
        }
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setAppChannel(AppHelper.getChannel(getApplicationContext()));
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false,
            strategy);
        String pubHashId = AppHelper.getPhoneId(getApplicationContext());

        CrashReport.setDeviceId(getApplicationContext(), pubHashId);
        CrashReport.setAppPackage(getApplicationContext(), getApplicationContext().getPackageName());
        LoginManager loginManager = LoginManager.getInstance(getApplicationContext());
        // A load starts only if no user is cached and none is in progress; userInfo is read right
        // after, so the user id is attached only if it is already set at that point.
        if (loginManager.userInfo == null && !loginManager.loading.get()) {
            loginManager.loadUserInfo();
        }
        PhoneUser userInfo = loginManager.userInfo;
        if (userInfo != null) {
            CrashReport.setUserId(String.valueOf(userInfo.getId()));
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        try {
            // Levels are tested from highest down: MODERATE and above clears the cache, BACKGROUND
            // up to MODERATE trims by level, RUNNING_LOW up to BACKGROUND clears it, and lower
            // levels leave it alone.
            if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                Glide.get(this).clearMemory();
            } else if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
                Glide.get(this).trimMemory(level);
            } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                Glide.get(this).clearMemory();
            } else if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
                Glide.get(this).clearMemory();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        try {
            Glide.get(this).clearMemory();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
