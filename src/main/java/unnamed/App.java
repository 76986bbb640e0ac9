package unnamed;

import com.alibaba.pdns.DNSResolver;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.TranslationApplication;
import com.tencent.mmkv.MMKV;

/**
 * Base of the app's Application (BasicApp). It publishes the running instance under the names the
 * code reads (instance, application, app), hands out the shared executors, and keeps the signed-in
 * user that AccountRepository stores here.
 */
public class App extends TranslationApplication {

    public static App instance;
    public static App application;
    public static App app;

    /** Static holders of the shared executors: each getInstance() returns the same AppExecutors. */
    public static final AppExecutors.Holder companion = AppExecutors.instance;
    public static final AppExecutors.Holder executors = AppExecutors.instance;
    public static final AppExecutors.Holder executorHolder = AppExecutors.instance;

    /** Executors of this instance, built on first use; BasicApp's constructor clears it. */
    public AppExecutors cachedInstance;

    /** The signed-in user, or null; AccountRepository keeps it in step with its own copy. */
    public PhoneUser user;

    /**
     * Returns null until onCreate has run.
     */
    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Published before the base onCreate, so anything it starts can already reach the app.
        instance = this;
        application = this;
        app = this;
        GlobalContext.context = this;
        super.onCreate();
    }

    public final AppExecutors getCiInstance() {
        if (cachedInstance == null) {
            cachedInstance = AppExecutors.getInstance();
        }
        return cachedInstance;
    }

    public final AppExecutors getAppExecutors() {
        return getCiInstance();
    }

    /**
     * The user accessor is not named getUser(): Context already has a getUser() that returns the
     * UserHandle, and a subclass may not redeclare it with another return type.
     */
    public final PhoneUser getPhoneUser() {
        return user;
    }

    public final PhoneUser getCurrentUser() {
        return user;
    }

    /**
     * Starts the public DNS resolver that OkHttpDns asks before the system DNS; the splash calls it
     * after its security check.
     */
    public final void initDnsResolver() {
        DNSResolver.Init(this, "YOUR_PDNS_ACCOUNT_ID");
    }

    /**
     * Runs on a background thread once the user has agreed to the privacy policy. MMKV maps its
     * files under the app's data folder; the stores fall back to SharedPreferences until it is
     * ready, and a device where the native library cannot load keeps that fallback.
     */
    public void initComponents() {
        try {
            MMKV.initialize(this);
        } catch (Throwable t) {
            t.getMessage();
        }
    }
}
