/*
 * Keeps a few values of app state in key-value stores: two recent-name histories, a PhoneUser
 * record and a token. Each history is a JSON string list stored under one of two keys, chosen by
 * isSource. addHistory reads the whole list and writes it back, so a history holds at most five
 * names, newest first. Every method uses the context captured by the first getInstance call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.base.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mg.base.vo.PhoneUser;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class AppPreferences {

    public static AppPreferences instance = null;

    public Context context;

    /**
     * The instance is built only once. The context from the first call is kept, and the context
     * passed to any later call is ignored.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            AppPreferences instance2 = new AppPreferences();
            instance2.context = context;
            instance = instance2;
        }
        return instance;
    }

    public void addHistory(String name, boolean isSource) {
        Context context = this.context;
        String string = PreferenceStore2.getInstance(context).getString(isSource ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", null);
        Type type = new SourceHistoryTypeToken().getType();
        // A missing key leaves history null, and so does stored JSON null. Both cases start a
        // fresh list.
        List<String> history = string != null ? (List) new GsonBuilder().disableHtmlEscaping().create().fromJson(string, type) : null;
        if (history == null) {
            history = new ArrayList<>();
        }
        // Removing the name before inserting it at index 0 moves a repeated name to the front
        // instead of storing it twice. For example, [a, b, c] plus b gives [b, a, c].
        history.remove(name);
        history.add(0, name);
        // Each call adds at most one name, so dropping one entry is enough to keep the cap. For
        // example, [a, b, c, d, e] plus f gives [f, a, b, c, d].
        if (history.size() > 5) {
            history.remove(history.size() - 1);
        }
        PreferenceStore2.getInstance(context).putString(isSource ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", GsonUtil.toJson(history));
    }

    public List<String> getHistoryList(boolean isSource) {
        String string = PreferenceStore2.getInstance(context).getString(isSource ? "SOURCE_HISTORY_LIST_KEY" : "TRANSLATE_HISTORY_LIST_KEY", null);
        Type type = new TranslateHistoryTypeToken().getType();
        Gson create = new GsonBuilder().disableHtmlEscaping().create();
        List<String> arrayList = string != null ? (List) create.fromJson(string, type) : null;
        // A null parse result becomes a new empty list, so this method never returns null.
        if (arrayList == null) {
            return new ArrayList();
        }
        return arrayList;
    }

    public PhoneUser getUserInfo() {
        try {
            String string = PreferenceStore2.getInstance(context).getString("USER_INFO_V2", null);
            // Missing or empty JSON returns null, and the catch also turns a parse failure into
            // null.
            if (!TextUtils.isEmpty(string)) {
                return new GsonBuilder().disableHtmlEscaping().create().fromJson(string, PhoneUser.class);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public void clearUserInfo() {
        try {
            PreferenceStore2 preferenceStoreInstance = PreferenceStore2.getInstance(context);
            MMKV mmkv = (MMKV) preferenceStoreInstance.mmkv;
            if (mmkv != null) {
                mmkv.removeValueForKey("USER_INFO");
            }
        } catch (Exception e) {
        }
    }

    public String getJwtToken() {
        Context context = this.context;
        // The migration runs before every read. The token is null while the store field is unset.
        SecureKeyValueStore.getInstance(context).migrateFromLegacy("JWT_TOKEN");
        SecureKeyValueStore secureKeyValueStoreInstance2 = SecureKeyValueStore.getInstance(context);
        return secureKeyValueStoreInstance2.store == null ? null : secureKeyValueStoreInstance2.store.decodeString("JWT_TOKEN", null);
    }
}
