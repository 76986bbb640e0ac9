/*
 * Sets up and fronts an open-platform authorization client. It keeps one shared instance holding a
 * session token and API client, plus static helpers for call reporting, manifest checks, single
 * sign-on support and routing activity results to callbacks. createInstance builds the instance,
 * or replaces it when the app id changes, then checks the manifest and refreshes per-app settings.
 * The constructor starts a background token init, wires an optional statistics library through
 * reflection, and flushes queued report bundles stamped with app and device fields. Login, logout
 * and the token and open-id setters all work on the shared authHandle.token, and logout also
 * deletes the stored session keys.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class OpenAuthClient {
    /**
     * Process-wide instance, written only by createInstance and read by getAuthority to match app
     * ids.
     */
    public static OpenAuthClient instance;
    public static boolean sdkInitialized;
    /**
     * Returned by getAuthority only when the caller's app id matches this instance's token app id.
     */
    public String authority;
    public final AuthHandle authHandle;

    public OpenAuthClient(String appId, Context context) {
        // Stored globally because later code reads DeviceUtils.appContext rather than a passed
        // context, namely setOpenId2 and the report database deletion at the end of this
        // constructor.
        DeviceUtils.appContext = context.getApplicationContext();
        SdkLogger.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance() --start");
        AuthHandle handle = new AuthHandle();
        this.authHandle = handle;
        SdkLogger.info("openSDK_LOG.QQAuth", "new QQAuth() --start");
        SessionToken token = new SessionToken();
        token.expiresAt = -1L;
        token.appId = appId;
        try {
            // Token initialization runs on its own thread, and a failure to start it is swallowed.
            // Token and API client are wired right after, so they can be read before that thread
            // has finished.
            new TokenInitThread(token).start();
        } catch (Exception ignored) {
        }
        handle.token = token;
        handle.api = new OpenApiClient(token);
        // Arguments for StatService.startStatService(Context, String, String)
        Object[] startArgs = new Object[3];
        startArgs[0] = context;
        // The statistics app key is the app id with the fixed prefix "Aqc", e.g. appId "42" gives
        // "Aqc42".
        startArgs[1] = StringJoin.concat("Aqc", token.appId);
        boolean qqInstalled = true;
        // The stat service is optional and is only reached through reflection
        try {
            StatBridge.statConfigClass = Class.forName("com.tencent.stat.StatConfig");
            StatBridge.statServiceClass = Class.forName("com.tencent.stat.StatService");
            StatBridge.reportQqMethod = StatBridge.statServiceClass.getMethod("reportQQ", Context.class, String.class);
            StatBridge.trackCustomEventMethod = StatBridge.statServiceClass.getMethod("trackCustomEvent", Context.class, String.class, String[].class);
            // The commitEvents handle is not kept, but looking it up still sends the whole block
            // to the catch if that method is absent.
            StatBridge.statServiceClass.getMethod("commitEvents", Context.class, int.class);
            StatBridge.enableStatServiceMethod = StatBridge.statConfigClass.getMethod("setEnableStatService", boolean.class);
            StatBridge.updateEnabled(context, token);
            StatBridge.statConfigClass.getMethod("setAutoExceptionCaught", boolean.class).invoke(StatBridge.statConfigClass, Boolean.FALSE);
            StatBridge.statConfigClass.getMethod("setEnableSmartReporting", boolean.class).invoke(StatBridge.statConfigClass, Boolean.TRUE);
            // The send period is 1440 minutes, i.e. one day, used with the PERIOD strategy set
            // next.
            StatBridge.statConfigClass.getMethod("setSendPeriodMinutes", int.class).invoke(StatBridge.statConfigClass, 1440);
            Class<?> strategyClass = Class.forName("com.tencent.stat.StatReportStrategy");
            Method setStrategyMethod = StatBridge.statConfigClass.getMethod("setStatSendStrategy", strategyClass);
            setStrategyMethod.invoke(StatBridge.statConfigClass, strategyClass.getField("PERIOD").get(null));
            Method startMethod = StatBridge.statServiceClass.getMethod("startStatService", Context.class, String.class, String.class);
            // The third startStatService argument is the library's own VERSION constant, read
            // reflectively so there is no compile-time dependency.
            startArgs[2] = Class.forName("com.tencent.stat.common.StatConstants").getField("VERSION").get(null);
            startMethod.invoke(StatBridge.statServiceClass, startArgs);
            // started becomes true only if every reflective step above succeeded. A missing class
            // or method lands in the catch, which only logs, so construction continues without
            // statistics.
            StatBridge.started = true;
        } catch (Exception e) {
            SdkLogger.error("OpenConfig", "start4QQConnect exception: " + e.toString());
        }
        // Records a fixed version string under a fixed key in a separate preferences file, written
        // asynchronously by apply.
        SharedPreferences.Editor editor = context.getSharedPreferences("BuglySdkInfos", 0).edit();
        editor.putString("bcb3903995", "3.5.18.lite");
        editor.apply();
        SdkLogger.info("openSDK_LOG.QQAuth", "new QQAuth() --end");
        SdkLogger.info("openSDK_LOG.QQAuth", "QQAuth -- createInstance()  --end");
        EventReporter reporter = EventReporter.getInstance();
        SdkLogger.debug("AttaReporter", "init");
        reporter.appId = appId;
        reporter.appName = AppInfoUtils.getAppName(context);
        // loadVersionInfo leaves its result in static fields of ReportBundleFactory, so each field
        // is read right after its own call. This one gives appVersion, and the later call for the
        // companion app package gives qqVersion; reading after the wrong call would mix the
        // packages.
        ReportBundleFactory.loadVersionInfo(context, DeviceUtils.getAppPackageName());
        reporter.appVersion = ReportBundleFactory.versionName;
        reporter.packageName = DeviceUtils.getAppPackageName();
        AppInfoUtils.prepare();
        // qqInstalled starts true and turns false only when no package info is found for the
        // companion app package.
        if (AppInfoUtils.getPackageInfo(context, "com.tencent.mobileqq") == null) {
            qqInstalled = false;
        }
        SdkLogger.info("openSDK_LOG.SystemUtils", "isQQInstalled " + qqInstalled);
        reporter.qqInstalled = qqInstalled ? "1" : "0";
        ReportBundleFactory.loadVersionInfo(context, "com.tencent.mobileqq");
        reporter.qqVersion = ReportBundleFactory.versionCode;
        // Bundles queued before the reporter knew its identity are drained from the front, so they
        // keep their order. Each is stamped with the current identity fields and moved to
        // reportQueue.
        List<Serializable> pending = reporter.pendingData;
        while (!pending.isEmpty()) {
            BaseDataBundle baseDataBundle = (BaseDataBundle) pending.remove(0);
            HashMap map = baseDataBundle.values;
            map.put("appid", reporter.appId);
            map.put("app_name", reporter.appName);
            map.put("app_ver", reporter.appVersion);
            map.put("pkg_name", reporter.packageName);
            map.put("qq_install", reporter.qqInstalled);
            map.put("qq_ver", reporter.qqVersion);
            map.put("openid", reporter.openId);
            // Composite key made by string concatenation. For example, time "t1", appId "42" and a
            // null openId give "t1_42_null", since a null is appended as "null".
            map.put("time_appid_openid", (String) map.get("time") + "_" + reporter.appId + "_" + reporter.openId);
            SdkLogger.debug("AttaReporter", "fixDirtyData--------------------------" + baseDataBundle);
            reporter.reportQueue.add(baseDataBundle);
        }
        Context appContext = DeviceUtils.appContext;
        if (appContext == null) {
            appContext = null;
        }
        // The old report database is deleted only when an application context has been recorded.
        if (appContext != null) {
            appContext.deleteDatabase("sdk_report.db");
        }
        // The data report manager is initialised last, with the context passed to the constructor.
        DataReportManager.Holder.INSTANCE.init(context);
    }

    // Reports an API call; params are key/value pairs joined as "key:value|key:value"
    public static void report(String name, Object... params) {
        String joined;
        // An empty or odd-length list yields an empty detail instead of dropping the last value.
        // For example, ("a", 1, "b", 2) gives "a:1|b:2", while ("a", 1, "b") gives "".
        if (params.length == 0 || params.length % 2 != 0) {
            joined = "";
        } else {
            StringBuilder builder = new StringBuilder();
            int length = params.length;
            for (int index = 0; index < length; index += 2) {
                if (index > 0) {
                    builder.append('|');
                }
                builder.append(params[index]);
                builder.append(':');
                builder.append(params[index + 1]);
            }
            joined = builder.toString();
        }
        EventReporter.getInstance().report(name, joined, "");
    }

    /**
     * Returns false, after logging a sample manifest entry, only when a required activity is
     * missing (NameNotFoundException). Any other Throwable is logged and does not fail the check:
     * the first lookup falls through to the second, and the second returns true. Flag 128 is
     * PackageManager.GET_META_DATA.
     */
    public static boolean checkManifestConfig(Context context, String appId) {
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), "com.tencent.tauth.AuthActivity"), 128);
        } catch (PackageManager.NameNotFoundException ignored) {
            // The expected data scheme in the message is a fixed prefix followed by appId, so each
            // app id needs its own scheme entry.
            SdkLogger.error("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.tauth.AuthActivity".concat(Dispatcher.concat3("没有在AndroidManifest.xml中检测到com.tencent.tauth.AuthActivity,请加上com.tencent.tauth.AuthActivity,并配置<data android:scheme=\"tencent", appId, "\" />,详细信息请查看官网文档.") + "\n配置示例如下: \n<activity\n     android:name=\"com.tencent.tauth.AuthActivity\"\n     android:noHistory=\"true\"\n     android:launchMode=\"singleTask\">\n<intent-filter>\n    <action android:name=\"android.intent.action.VIEW\" />\n    <category android:name=\"android.intent.category.DEFAULT\" />\n    <category android:name=\"android.intent.category.BROWSABLE\" />\n    <data android:scheme=\"tencent" + appId + "\" />\n</intent-filter>\n</activity>"));
            return false;
        } catch (Throwable th) {
            SdkLogger.error("openSDK_LOG.Tencent", "checkManifestConfig exception", th);
        }
        try {
            context.getPackageManager().getActivityInfo(new ComponentName(context.getPackageName(), "com.tencent.connect.common.AssistActivity"), 128);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            SdkLogger.error("openSDK_LOG.Tencent", "AndroidManifest.xml 没有检测到com.tencent.connect.common.AssistActivity\n没有在AndroidManifest.xml中检测到com.tencent.connect.common.AssistActivity,请加上com.tencent.connect.common.AssistActivity,详细信息请查看官网文档.\n配置示例如下: \n<activity\n     android:name=\"com.tencent.connect.common.AssistActivity\"\n     android:screenOrientation=\"behind\"\n     android:theme=\"@android:style/Theme.Translucent.NoTitleBar\"\n     android:configChanges=\"orientation|keyboardHidden\">\n</activity>");
            return false;
        } catch (Throwable th2) {
            SdkLogger.error("openSDK_LOG.Tencent", "checkManifestConfig exception", th2);
            return true;
        }
    }

    /**
     * Synchronized so that concurrent callers see one construct-or-replace decision. Returns null
     * for an empty app id or a failed manifest check, but in the latter case the instance has
     * already been created or replaced.
     */
    public static synchronized OpenAuthClient createInstance(Context context, String appId) {
        DeviceUtils.appContext = context.getApplicationContext();
        SdkLogger.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = " + appId);
        if (TextUtils.isEmpty(appId)) {
            SdkLogger.error("openSDK_LOG.Tencent", "appId should not be empty!");
            return null;
        }
        OpenAuthClient current = instance;
        if (current == null) {
            instance = new OpenAuthClient(appId, context);
        } else if (!appId.equals(current.getAppId2())) {
            instance.logout2();
            instance = new OpenAuthClient(appId, context);
        }
        if (!checkManifestConfig(context, appId)) {
            return null;
        }
        report("createInstance", "appid", appId);
        // Each successful call installs the per-app settings into the settings manager and
        // refreshes it.
        AppSettings settings = AppSettings.forApp(context, appId);
        SettingsManager settingsManager = SettingsManager.getInstance();
        settingsManager.settings = settings;
        settingsManager.refresh();
        SdkLogger.info("openSDK_LOG.Tencent", "createInstance()  -- end");
        return instance;
    }

    /**
     * The call is reported before validation, even for an empty app id. Returns null for an empty
     * id or no instance, "" when the instance belongs to another app id, and otherwise the
     * authority field.
     */
    public static synchronized String getAuthority(String appId) {
        String result;
        report("getAuthorities", "appid", appId);
        if (TextUtils.isEmpty(appId)) {
            SdkLogger.info("openSDK_LOG.Tencent", "TextUtils.isEmpty(appId)");
            return null;
        }
        OpenAuthClient openAuthClient = instance;
        if (openAuthClient == null) {
            SdkLogger.info("openSDK_LOG.Tencent", "sInstance == null");
            return null;
        }
        if (appId.equals(openAuthClient.getAppId2())) {
            result = instance.authority;
        } else {
            result = "";
        }
        return result;
    }

    public static boolean isSupportSSOLogin2(Activity activity) {
        boolean supported;
        SdkLogger.info("openSDK_LOG.Tencent", "isSupportSSOLogin()");
        // On a tablet with the HD app package present, support is reported and true is returned
        // without any version checks.
        if (ReportBundleFactory.isTablet(activity) && AppInfoUtils.getVersionName(activity, "com.tencent.minihd.qq") != null) {
            EventReporter.getInstance().report("isSupportSSOLogin", "", Boolean.TRUE);
            return true;
        }
        // Otherwise support needs companion app version 4.1 or above, or version 1.1 or above of
        // the second package. For example, versions "4.0" and "1.0" give false.
        if (AppInfoUtils.compareQQVersion(activity, "4.1") >= 0 || AppInfoUtils.compareVersions(AppInfoUtils.getVersionName(activity, "com.tencent.tim"), "1.1") >= 0) {
            supported = true;
        } else {
            supported = false;
        }
        SdkLogger.info("openSDK_LOG.Tencent", "isSupportSSOLogin() support=" + supported);
        EventReporter.getInstance().report("isSupportSSOLogin", "", Boolean.valueOf(supported));
        return supported;
    }

    /**
     * A listener registered with AuthManager for requestCode takes precedence over the passed
     * taskCallback; with neither, the method only logs. resultCode -1 is Activity.RESULT_OK and is
     * decoded by the "key_action" extra, and any other result code calls onCancel.
     */
    public static void onActivityResultData2(int requestCode, int resultCode, Intent intent, TaskCallback taskCallback) {
        SdkLogger.info("openSDK_LOG.Tencent", ArrayCopyUtils.buildLogMessage(requestCode, "onActivityResultData() reqcode = ", resultCode, ", resultcode = ", ", data = null ? ") + (intent == null) + ", listener = null ? " + (taskCallback == null));
        report("onActivityResultData", "requestCode", Integer.valueOf(requestCode), "resultCode", Integer.valueOf(resultCode));
        AuthManager authManager = AuthManager.getInstance();
        SdkLogger.info("openSDK_LOG.UIListenerManager", "onActivityResult req=" + requestCode + " res=" + resultCode);
        TaskCallback storedCallback = authManager.getListener(requestCode);
        if (storedCallback == null) {
            if (taskCallback == null) {
                SdkLogger.error("openSDK_LOG.UIListenerManager", "onActivityResult can't find the listener");
                return;
            }
            // These three request codes only get a logged note here; processing then continues
            // with the caller's own callback.
            if (requestCode == 11101) {
                SdkLogger.error("openSDK_LOG.UIListenerManager", "\u767b\u5f55\u7684\u63a5\u53e3\u56de\u8c03\u4e0d\u80fd\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
            } else if (requestCode == 11105) {
                SdkLogger.error("openSDK_LOG.UIListenerManager", "Social Api \u7684\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
            } else if (requestCode == 11106) {
                SdkLogger.error("openSDK_LOG.UIListenerManager", "Social Api \u7684H5\u63a5\u53e3\u56de\u8c03\u9700\u8981\u4f7f\u7528param\u6765\u91cd\u65b0\u6784\u5efa\uff0c\u6682\u65f6\u65e0\u6cd5\u63d0\u4f9b\uff0c\u5148\u8bb0\u5f55\u4e0b\u6765\u8fd9\u79cd\u60c5\u51b5\u662f\u5426\u5b58\u5728");
            }
        } else {
            taskCallback = storedCallback;
        }
        if (resultCode == -1) {
            if (intent == null) {
                // An OK result without intent data is reported as error -6.
                SwitchableFactory.reportError(-6, "onActivityResult intent data is null.", "onActivityResult intent data is null.", taskCallback);
                return;
            }
            String action = intent.getStringExtra("key_action");
            int errorCode;
            String errorMessage;
            String errorDetail;
            if ("action_login".equals(action)) {
                // Login results flagged to be ignored return without calling any callback.
                if (intent.getBooleanExtra("key_auth_ignore_on_activity_result", false)) {
                    SdkLogger.info("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, ignoreOnActivityResult");
                    return;
                }
                errorCode = intent.getIntExtra("key_error_code", 0);
                if (errorCode == 0) {
                    String response = intent.getStringExtra("key_response");
                    if (response == null) {
                        SdkLogger.verbose("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                        // A success code with no "key_response" extra is reported as error -4.
                        taskCallback.onError(new ErrorInfo(-4, "服务器返回数据格式有误!", "response is null"));
                        return;
                    }
                    try {
                        taskCallback.onComplete(ReportBundleFactory.parseJson(response));
                        return;
                    } catch (JSONException e) {
                        SwitchableFactory.reportError(-4, "服务器返回数据格式有误!", response, taskCallback);
                        SdkLogger.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", e);
                        return;
                    }
                }
                SdkLogger.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errorCode);
                errorMessage = intent.getStringExtra("key_error_msg");
                errorDetail = intent.getStringExtra("key_error_detail");
            } else if ("action_share".equals(action) || "action_request_avatar".equals(action) || "action_request_dynamic_avatar".equals(action) || "action_request_set_emotion".equals(action) || "guildOpen".equals(action)) {
                String result = intent.getStringExtra("result");
                String response = intent.getStringExtra("response");
                if ("cancel".equals(result)) {
                    taskCallback.onCancel();
                    return;
                }
                if ("error".equals(result)) {
                    taskCallback.onError(new ErrorInfo(-6, "unknown error", TypedFactory2.orDefault(response, "")));
                    return;
                }
                if ("complete".equals(result)) {
                    try {
                        // A completed result without a response is treated as {"ret": 0}.
                        taskCallback.onComplete(new JSONObject(response == null ? "{\"ret\": 0}" : response));
                        return;
                    } catch (JSONException e) {
                        SdkLogger.error("openSDK_LOG.UIListenerManager", "JSONException", e);
                        taskCallback.onError(new ErrorInfo(-4, "json error", TypedFactory2.orDefault(response, "")));
                        return;
                    }
                }
                return;
            } else if ("action_common_channel".equals(action)) {
                errorCode = intent.getIntExtra("key_error_code", 0);
                if (errorCode == 0) {
                    String response = intent.getStringExtra("response");
                    if (response == null) {
                        taskCallback.onComplete(new JSONObject());
                        return;
                    }
                    try {
                        String message = intent.getStringExtra("message");
                        JSONObject json = ReportBundleFactory.parseJson(response);
                        json.put("message", message);
                        taskCallback.onComplete(json);
                        return;
                    } catch (JSONException e) {
                        SwitchableFactory.reportError(-4, "服务器返回数据格式有误!", response, taskCallback);
                        return;
                    }
                }
                errorMessage = intent.getStringExtra("key_error_msg");
                errorDetail = intent.getStringExtra("key_error_detail");
            } else {
                // Any other action, including a missing "key_action", reads the same key_response
                // and key_error_* extras as login, but without the ignore flag.
                errorCode = intent.getIntExtra("key_error_code", 0);
                if (errorCode == 0) {
                    String response = intent.getStringExtra("key_response");
                    if (response == null) {
                        taskCallback.onComplete(new JSONObject());
                        return;
                    }
                    try {
                        taskCallback.onComplete(ReportBundleFactory.parseJson(response));
                        return;
                    } catch (JSONException e) {
                        SwitchableFactory.reportError(-4, "服务器返回数据格式有误!", response, taskCallback);
                        return;
                    }
                }
                errorMessage = intent.getStringExtra("key_error_msg");
                errorDetail = intent.getStringExtra("key_error_detail");
            }
            // Each nonzero error code from the three branches above ends here, with message and
            // detail taken from the intent's extras.
            SwitchableFactory.reportError(errorCode, errorMessage, errorDetail, taskCallback);
            return;
        }
        taskCallback.onCancel();
    }

    /**
     * Each call logs and reports, so the app id comparisons in createInstance and getAuthority
     * also produce report events.
     */
    public final String getAppId2() {
        String appId = this.authHandle.token.appId;
        SdkLogger.info("openSDK_LOG.Tencent", "getAppId() appid =" + appId);
        EventReporter.getInstance().report("getAppId", "", appId);
        return appId;
    }

    /**
     * The scope passed to the handle is always "all".
     */
    public final void login2(Activity activity, TaskCallback taskCallback) {
        SdkLogger.info("openSDK_LOG.Tencent", "login() with activity, scope is all");
        report("login_scope", "scope", "all");
        AuthHandle handle = this.authHandle;
        SdkLogger.info("openSDK_LOG.QQAuth", "login()");
        SdkLogger.info("openSDK_LOG.QQAuth", "-->login activity: " + activity);
        handle.login(activity, "all", taskCallback);
    }

    public final void logout2() {
        SdkLogger.info("openSDK_LOG.Tencent", "logout()");
        report("logout", new Object[0]);
        AuthHandle handle = this.authHandle;
        // The in-memory token is cleared first: access token null with expiry "0", then open id
        // null.
        handle.token.setAccessToken(null, "0");
        SessionToken token = handle.token;
        token.setOpenId(null);
        String appId = token.appId;
        // Stored token and open-id entries for this app id are then removed from SessionToken's
        // preferences; apply writes them asynchronously.
        SharedPreferences.Editor editor = SessionToken.preferences().edit();
        editor.remove(SessionToken.tokenKey(appId));
        editor.remove(SessionToken.tokenKey(appId));
        editor.remove(SessionToken.openIdKey(appId));
        editor.apply();
        SdkLogger.info("openSDK_LOG.QQToken", "removeSession sucess");
    }

    public final void setAccessToken2(String accessToken, String expiresIn) {
        SdkLogger.info("openSDK_LOG.Tencent", "setAccessToken(), expiresIn = " + expiresIn);
        report("setAccessToken", new Object[0]);
        AuthHandle handle = this.authHandle;
        SdkLogger.info("openSDK_LOG.QQAuth", "setAccessToken(), validTimeInSecond = " + expiresIn);
        // expiresIn is passed on unchanged as a string; the token does any parsing.
        handle.token.setAccessToken(accessToken, expiresIn);
    }

    public final void setOpenId2(String openId) {
        SdkLogger.info("openSDK_LOG.Tencent", "setOpenId() --start");
        report("setOpenId", new Object[0]);
        AuthHandle handle = this.authHandle;
        SdkLogger.info("openSDK_LOG.QQAuth", "setOpenId() --start");
        // The statistics report uses the application context recorded globally, not one supplied
        // by the caller.
        Context context = DeviceUtils.appContext;
        if (context == null) {
            context = null;
        }
        SessionToken token = handle.token;
        // The open id is set before reportQQ, so the report sees the new value.
        token.setOpenId(openId);
        StatBridge.reportQQ(context, token);
        SdkLogger.info("openSDK_LOG.QQAuth", "setOpenId() --end");
        SdkLogger.info("openSDK_LOG.Tencent", "setOpenId() --end");
    }
}
