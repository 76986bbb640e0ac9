/*
 * Keeps one ApiKeyVO in memory and backs it with a JSON string stored under "API_KEY" in a
 * SecureKeyValueStore. loadApiKey returns the cached object if there is one. Otherwise it calls
 * migrateFromLegacy for that key, reads and parses the JSON, falls back to built-in defaults, and
 * refills a few fields from the defaults when the global Qwen key is empty. saveApiKey replaces
 * the cache, writes the JSON back and asks the app's ModularizeImpl to clear its cache.
 * createDefaultApiKeys picks one of two value sets depending on whether NativeLib reports a
 * successful load.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.ocr.lib.NativeLib;
import com.mg.base.vo.ApiKeyVO;
import com.mg.yurao.BasicApp;
import com.mg.yurao.ModularizeImpl;
import com.tencent.mmkv.MMKV;

/**
 * API密钥管理器，负责API密钥的加载、保存和管理
 */
public final class ApiKeyManager {

    // API密钥缓存
    public ApiKeyVO apiKey;

    /**
     * 单例持有者
     */
    public static final class SingletonHolder {
        /**
         * Holder-class idiom: INSTANCE is built when SingletonHolder is first used, and JVM class
         * initialization runs that only once, even across threads.
         */
        public static final ApiKeyManager INSTANCE = new ApiKeyManager();
    }

    /**
     * 获取当前的API密钥
     * 如果未加载，会从存储中加载
     *
     * @param context 上下文
     * @return API密钥对象
     */
    public final ApiKeyVO loadApiKey(Context context) {
        // Once apiKey is set, storage is not read again, so the cached value changes only through
        // saveApiKey or direct writes to the field.
        ApiKeyVO ack = apiKey;
        if (ack != null) {
            return ack;
        }
        // The store is opened with the context held by AppPreferences, not with the context passed
        // in.
        AppPreferences shp = AppPreferences.getInstance(context);
        Context appContext = shp.context;
        // migrateFromLegacy is called for the same key before the read, and it runs on every load
        // that misses the cache.
        SecureKeyValueStore.getInstance(appContext).migrateFromLegacy("API_KEY");
        SecureKeyValueStore kv = SecureKeyValueStore.getInstance(appContext);
        MMKV store = kv.store;
        String json = null;
        // With no store, json stays null and the defaults below are used. MMKV returns the given
        // default, null, when the key is absent.
        if (store != null) {
            json = kv.store.decodeString("API_KEY", null);
        }
        // Null or empty text skips parsing. JSON that parses to null leaves apiKey null, which is
        // handled next.
        if (!TextUtils.isEmpty(json)) {
            apiKey = new GsonBuilder().disableHtmlEscaping().create().fromJson(json, ApiKeyVO.class);
        }
        // Covers three cases: no stored entry, no store, and a parse result of null.
        if (apiKey == null) {
            apiKey = createDefaultApiKeys();
        }
        // 旧数据缺少全局千问 Key 时，用默认值补全
        if (apiKey != null) {
            // Only a null or empty global key triggers the refill. Example: a stored object with
            // qwenAliYunGlobalKey "" gets bigModel, both OCR values and both Qwen keys from a
            // fresh default object, and its other fields keep their stored values.
            String globalKey = apiKey.getQwenAliYunGlobalKey();
            if (globalKey == null || globalKey.isEmpty()) {
                // Each default value overwrites the stored one only when it is non-null. The
                // patched object is kept in memory and is not written back to storage here.
                ApiKeyVO def = createDefaultApiKeys();
                String defBigModel = def.getBigModel();
                if (defBigModel != null) apiKey.setBigModel(defBigModel);

                String defOcrKey = def.getBdAiOcrKey();
                if (defOcrKey != null) apiKey.setBdAiOcrKey(defOcrKey);
                String defOcrSecret = def.getBdAiOcrSecret();
                if (defOcrSecret != null) apiKey.setBdAiOcrSecret(defOcrSecret);

                String defQwen = def.getQwenAliYunKey();
                if (defQwen != null) apiKey.setQwenAliYunKey(defQwen);
                String defQwenGlobal = def.getQwenAliYunGlobalKey();
                if (defQwenGlobal != null) apiKey.setQwenAliYunGlobalKey(defQwenGlobal);
            }
        }

        // The cached instance itself is returned, so a caller that changes it also changes what
        // later loadApiKey calls return, without saving anything.
        return apiKey;
    }

    /**
     * 保存API密钥
     *
     * @param context 上下文
     * @param apiKeyVO 要保存的API密钥
     */
    public final void saveApiKey(Context context, ApiKeyVO apiKeyVO) {
        // A null argument is ignored, so neither the cache nor the store changes.
        if (apiKeyVO != null) {
            // The cache is updated before the write, so this process sees the new keys even when
            // there is no store to write to.
            apiKey = apiKeyVO;
            SecureKeyValueStore kv = SecureKeyValueStore.getInstance(AppPreferences.getInstance(context).context);
            String json = JsonUtils.toJson(apiKeyVO);
            if (kv.store != null) {
                kv.store.encode("API_KEY", json);
            }

            // 通知APP清除缓存
            try {
                // Each link in the chain may be null, and a null link skips the cache clear
                // without an error.
                BasicApp app = BasicApp.basicApp;
                if (app != null) {
                    ModularizeImpl modularizeImpl = app.modularizeImpl;
                    if (modularizeImpl != null) {
                        modularizeImpl.clearCache();
                    }
                }
            } catch (Exception e) {
                // An exception from clearCache is caught and dropped. The key has already been
                // cached and written by then.
                e.getMessage();
                return;
            }
        }
    }

    /**
     * 创建默认的API密钥
     *
     * @return 默认的API密钥对象
     */
    public static ApiKeyVO createDefaultApiKeys() {
        ApiKeyVO ack = new ApiKeyVO();
        // The branch depends on the NativeLib load result. The loaded branch sets encoded strings
        // and leaves apiTrueKey unset. The other branch sets every field, including apiTrueKey, to
        // one placeholder string.
        if (NativeLib.getInstance().isLoadSuccess()) {
            ack.setRapidNlpKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidAiKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidPlusKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidDeepKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidDevKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidAibitKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");

            ack.setRapidMohammedbitKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidJustMobitKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");

            ack.setRapidUnderGroundKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidMultiKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidIrctcapiKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");
            ack.setRapidMixerBoxKey("xciV1LNB/chA1TuY14R1iIkIwGWGauvdds8EjKcfENhCOIREgBEk6cYQ+0tgrfJr72yO/ZdNipySZ+Buf4gB2v==");

            ack.setYouDaoAppId("4/W/IxW5gU5kpjeU8UCYG0atajxP5Cuv7l4GZTrK3ew=");
            ack.setYouDaoAppSecret("voRjBu/OYCrzqun2GepyNm7sOQjHdeYBQ/g/1HAgWTCDBhT6bppZSfbgLSQspLnC");
            ack.setBdAiOcrKey("Ymr0j84jtat4JFNMXrqYSzlDxuHI5WIGC1AZS/0myTM=");
            ack.setBdAiOcrSecret("2qsIgE6TuDIrzp75eVkEcI5pvq79R4bn4s5/ak5IrcHlut6jyBK1JnDIual20BQK");
            ack.setWebSitePlus("tf/f4k8c6taq4tm51/ncR3Lj7PaUtDS1bJ7+gEdc/GHm+VBfX7uPbz3nB67ejz2m");
            ack.setSpaceKey("LMQc1lqL47YEjwfmp7fN7A==");
            ack.setDeepseek("sAy45qsEHlp2cpdqnQd6limTommtavFRxvNDqTXuaKn2kDqlffV9dApq4NC+2rVF");
            ack.setQwenAliYunKey("vWAoBYkMgyJmt94REjXVt+yDhx2souurjcB3YU3IpgMUxEwmtpHIKIBXoULIExS8");
            ack.setQwenAliYunGlobalKey("BhXf8A0DPB2pbkfvqRn6UDBKhSyiLCLzSQGN++OTww6PUszrfn5XCf61GptnUwFK");
            ack.setBigModel("gFZWHXUH/e7d3dtckOlizmFu6BALM6Z8BH+QrNh8o/MejCqvSLkA5zjWs0Ob6+wwWnjp1YYMkmqiQI2aD272EQ==");
        } else {
            ack.setRapidNlpKey("a7521");
            ack.setRapidAiKey("a7521");
            ack.setRapidPlusKey("a7521");
            ack.setRapidDeepKey("a7521");
            ack.setRapidDevKey("a7521");
            ack.setRapidAibitKey("a7521");
            ack.setRapidMohammedbitKey("a7521");
            ack.setRapidJustMobitKey("a7521");
            ack.setRapidUnderGroundKey("a7521");
            ack.setRapidMultiKey("a7521");
            ack.setRapidIrctcapiKey("a7521");
            ack.setRapidMixerBoxKey("a7521");
            ack.setApiTrueKey("a7521");
            ack.setYouDaoAppId("a7521");
            ack.setYouDaoAppSecret("a7521");
            ack.setBdAiOcrKey("a7521");
            ack.setBdAiOcrSecret("a7521");
            ack.setWebSitePlus("a7521");
            ack.setSpaceKey("a7521");
            ack.setDeepseek("a7521");
            ack.setQwenAliYunKey("a7521");
            ack.setQwenAliYunGlobalKey("a7521");
            ack.setBigModel("a7521");
        }

        // Both branches end here, so every default object gets translateType 36.
        ack.setTranslateType(36);
        return ack;
    }
}
