/*
 * A key-value settings store that uses MMKV when an MMKV instance is held and the app's
 * SharedPreferences otherwise. getInstance builds one shared instance on the first call and opens
 * the MMKV store named shipin. If opening fails, it initializes MMKV and tries once more; if both
 * tries fail, the instance runs on SharedPreferences. Every getter and setter checks mmkv first
 * and uses SharedPreferences only when it is null. The other constructors put different objects
 * into the same two fields.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVConfig;

public final class PreferenceStore2 implements ConfigStore {
    public static PreferenceStore2 legacyInstance;
    public static DataReportResult dataReport;
    public static PreferenceStore2 instance;
    /**
     * Typed Object because the constructors store different things here; the getters and setters
     * require it to be an MMKV or null.
     */
    public Object mmkv;
    /**
     * For the getters and setters this must be a Context, used to reach SharedPreferences when
     * mmkv is null.
     */
    public Object context;

    public float getFloat(String str, float f) {
        Object obj = this.mmkv;
        if (obj != null) {
            return ((MMKV) obj).decodeFloat(str, f);
        }
        return SharedPrefsHolder.get((Context) this.context).prefs.getFloat(str, f);
    }

    public PreferenceStore2() {
    }

    /**
     * Stores the given object and another PreferenceStore2 into the mmkv and context fields as
     * they are.
     */
    public PreferenceStore2(Object obj, PreferenceStore2 preferenceStore2) {
        this.mmkv = obj;
        this.context = preferenceStore2;
    }

    public PreferenceStore2(Context context, String str) {
        this.mmkv = null;
        this.context = null;
        // Builds request parameters from str, then stores the service object for
        // BugTrackMessageService in mmkv and the one for DataReportService in context.
        com.alipay.android.phone.mrpc.core.ab params = new com.alipay.android.phone.mrpc.core.ab();
        params.a(str);
        com.alipay.android.phone.mrpc.core.h rpcFactory = new com.alipay.android.phone.mrpc.core.h(context);
        this.mmkv = (BugTrackMessageService) rpcFactory.a(BugTrackMessageService.class, params);
        this.context = (DataReportService) rpcFactory.a(DataReportService.class, params);
    }

    public static PreferenceStore2 getInstance(Context context) {
        // The instance is built only on the first call; later calls return it and ignore the
        // context passed in.
        if (instance == null) {
            PreferenceStore2 preferenceStore2 = new PreferenceStore2();
            preferenceStore2.context = context;
            MMKV store = null;
            try {
                store = MMKV.mmkvWithID("shipin", new MMKVConfig());
            } catch (Throwable unused) {
                // MMKV may not be initialized yet; initialize and retry once
                try {
                    Looper.getMainLooper();
                    Looper.myLooper();
                    // Initializing with the stored context and opening the store again is a single
                    // retry; if it also throws, store stays null and the instance falls back to
                    // SharedPreferences.
                    MMKV.initialize((Context) preferenceStore2.context);
                    store = MMKV.mmkvWithID("shipin", new MMKVConfig());
                } catch (Throwable ignored) {
                }
            }
            preferenceStore2.mmkv = store;
            instance = preferenceStore2;
        }
        return instance;
    }

    public boolean getBoolean(String str, boolean z) {
        Object obj = this.mmkv;
        if (obj != null) {
            return ((MMKV) obj).decodeBool(str, z);
        }
        return SharedPrefsHolder.get((Context) this.context).prefs.getBoolean(str, z);
    }

    public void putBoolean(String str, boolean z) {
        Object obj = this.mmkv;
        if (obj != null) {
            ((MMKV) obj).encode(str, z);
            return;
        }
        SharedPreferences.Editor edit = SharedPrefsHolder.get((Context) this.context).prefs.edit();
        edit.putBoolean(str, z);
        // commit writes synchronously, so the value is stored when the method returns; on the MMKV
        // path the write goes through encode.
        edit.commit();
    }

    public int getInt(String str, int i) {
        Object obj = this.mmkv;
        if (obj != null) {
            return ((MMKV) obj).decodeInt(str, i);
        }
        return SharedPrefsHolder.get((Context) this.context).prefs.getInt(str, i);
    }

    public long getLong(String str, long j) {
        Object obj = this.mmkv;
        if (obj != null) {
            return ((MMKV) obj).decodeLong(str, j);
        }
        return SharedPrefsHolder.get((Context) this.context).prefs.getLong(str, j);
    }

    /**
     * If the key is absent, either backend returns defaultValue, which may itself be null.
     */
    public String getString(String str, String defaultValue) {
        Object obj = this.mmkv;
        if (obj != null) {
            return ((MMKV) obj).decodeString(str, defaultValue);
        }
        return SharedPrefsHolder.get((Context) this.context).prefs.getString(str, defaultValue);
    }

    public void putFloat(String str, float f) {
        Object obj = this.mmkv;
        if (obj != null) {
            ((MMKV) obj).encode(str, f);
            return;
        }
        SharedPreferences.Editor edit = SharedPrefsHolder.get((Context) this.context).prefs.edit();
        edit.putFloat(str, f);
        edit.commit();
    }

    /**
     * The value comes before the key here and in putLong, unlike in the other setters.
     */
    public void putInt(int i, String str) {
        Object obj = this.mmkv;
        if (obj != null) {
            ((MMKV) obj).encode(str, i);
            return;
        }
        SharedPreferences.Editor edit = SharedPrefsHolder.get((Context) this.context).prefs.edit();
        edit.putInt(str, i);
        edit.commit();
    }

    public void putLong(long j, String str) {
        Object obj = this.mmkv;
        if (obj != null) {
            ((MMKV) obj).encode(str, j);
            return;
        }
        SharedPreferences.Editor edit = SharedPrefsHolder.get((Context) this.context).prefs.edit();
        edit.putLong(str, j);
        edit.commit();
    }

    public void putString(String str, String value) {
        Object obj = this.mmkv;
        if (obj != null) {
            ((MMKV) obj).encode(str, value);
            return;
        }
        SharedPreferences.Editor edit = SharedPrefsHolder.get((Context) this.context).prefs.edit();
        edit.putString(str, value);
        edit.commit();
    }
}
