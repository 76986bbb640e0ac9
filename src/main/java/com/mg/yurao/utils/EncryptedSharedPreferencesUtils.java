/*
 * Stores and reads several service API keys, keeping them in an EncryptedSharedPreferences file
 * when that can be opened and in the plain PreferenceUtils store otherwise. One instance is built
 * on the first getInstance call; its constructor opens the encrypted file only on API 23 and up,
 * and leaves mSharedPreferences null on older devices or when creation throws. Each setter writes
 * to exactly one store, chosen by that null check. Each getter tries three sources in order, the
 * encrypted file, then the record from ApiKeyManager, then the plain store, and keeps the first
 * non-empty value.
 */
package com.mg.yurao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

import com.mg.base.LogManager;
import com.mg.base.PreferenceUtils;
import com.mg.yurao.BasicApp;
import com.mg.base.vo.ApiKeyVO;

import java.security.GeneralSecurityException;
import unnamed.ApiKeyManager;

/**
 * 加密方式存储一些重要信息
 */

public class EncryptedSharedPreferencesUtils {

    /**
     * Null means the encrypted file is unavailable; each method checks it first and uses
     * PreferenceUtils instead.
     */
    private SharedPreferences mSharedPreferences = null;
    /** The context given on the first getInstance call; the stores it opens use it too. */
    public final Context context;
    /**
     * Cached instance; later getInstance calls return it and ignore their context argument.
     */
    private static EncryptedSharedPreferencesUtils instance;

    private EncryptedSharedPreferencesUtils(Context context) {
        this.context = context;

        try {
            // The encrypted file is only attempted from API level M (23) up; below that the field
            // stays null and every key goes to the plain store.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The master key alias is created in the Android keystore on first use with
                // AES256-GCM; entry names are encrypted deterministically with AES256-SIV so one
                // name always maps to the same entry, and values are encrypted with AES256-GCM.
                mSharedPreferences = EncryptedSharedPreferences.create(
                        "secret_shared_prefs",
                        MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                        context,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );
            }
        } catch (GeneralSecurityException e) {
            // A failure to build the key or file is only printed; the object is still constructed
            // with a null store, so callers fall back to plain preferences rather than failing.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static EncryptedSharedPreferencesUtils getInstance(Context context) {
        if (instance == null) {
            instance = new EncryptedSharedPreferencesUtils(context);
        }
        return instance;
    }

    /**
     * 获取TmberGoogle翻译的appKey
     */
    public String getGoogleAppKey() {
        String apiKey = null;
        if (mSharedPreferences != null) {
            // The encrypted entry is named "key" while the plain entry is named "apiKey", and
            // setGoogleAppKey uses the same pair, so a value is read back from the store it was
            // written to; the other keys use one name in both stores.
            apiKey = mSharedPreferences.getString("key", null);
        }
        // isEmpty treats null and a zero-length value alike, so either one moves on to the next
        // source.
        if (TextUtils.isEmpty(apiKey)) {
            // loadApiKey is called on every miss; a null record leaves the value empty and passes
            // control to the plain store.
            ApiKeyVO apiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
            if (apiKeyVO != null) {
                apiKey = apiKeyVO.getApiKey();
            }
        }

        // The plain store is tried last even when the encrypted file opened, so a value saved
        // there while mSharedPreferences was null can still be returned.
        if (TextUtils.isEmpty(apiKey)) {
            apiKey = PreferenceUtils.getInstance(context).getString("apiKey", null);
        }

        // Null when all three sources come up empty.
        return apiKey;
    }

    /**
     * 设置TmberGoogle翻译的appKey
     */
    public void setGoogleAppKey(String apiKey) {
        if (mSharedPreferences == null) {
            PreferenceUtils.getInstance(context).setPrefrence("apiKey", apiKey);
            return;
        }
        // commit writes synchronously, so the value is persisted before this method returns,
        // whereas apply would defer the disk write.
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("key", apiKey);
        editor.commit();
    }

    /**
     * 设置RapidNlp的appKey
     */
    public void setRapidNlpAppKey(String rapidNlpKey) {
        if (mSharedPreferences == null) {
            PreferenceUtils.getInstance(context).setPrefrence("rapidNlpKey", rapidNlpKey);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidNlpKey", rapidNlpKey);
        editor.commit();
    }
    /**
     * 获取RapidNlp的appKey
     */

    public String getRapidNlpAppKey() {
        String rapidNlpKey = null;
        if (mSharedPreferences != null) {
            rapidNlpKey = mSharedPreferences.getString("rapidNlpKey", null);
        }
        if (TextUtils.isEmpty(rapidNlpKey)) {
            ApiKeyVO apiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
            if (apiKeyVO != null) {
                rapidNlpKey = apiKeyVO.getRapidNlpKey();
            }
        }
        if (TextUtils.isEmpty(rapidNlpKey)) {
            rapidNlpKey = PreferenceUtils.getInstance(context).getString("rapidNlpKey", null);
        }

        return rapidNlpKey;
    }

    /**
     * 设置RapidTranslo的appKey
     */
    public void setRapidTransloAppKey(String rapidTransloKey) {
        if (mSharedPreferences == null) {
            PreferenceUtils.getInstance(context).setPrefrence("rapidTransloKey", rapidTransloKey);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidTransloKey", rapidTransloKey);
        editor.commit();
    }

    /**
     * 获取RapidTranslo的appKey
     */
    public String getRapidTransloAppKey() {
        String rapidTransloKey = null;
        if (mSharedPreferences != null) {
            rapidTransloKey = mSharedPreferences.getString("rapidTransloKey", null);
        }
        if (TextUtils.isEmpty(rapidTransloKey)) {
            ApiKeyVO apiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
            if (apiKeyVO != null) {
                rapidTransloKey = apiKeyVO.getRapidTransloKey();
            }

        }
        if (TextUtils.isEmpty(rapidTransloKey)) {
            rapidTransloKey = PreferenceUtils.getInstance(context).getString("rapidTransloKey", null);
        }

        return rapidTransloKey;
    }

    /**
     * 设置Rapid_hbb 的appKey
     */
    public void setRapidHbbAppKey(String rapidHbbKey) {
        if (mSharedPreferences == null) {
            PreferenceUtils.getInstance(context).setPrefrence("rapidHbbKey", rapidHbbKey);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("rapidHbbKey", rapidHbbKey);
        editor.commit();
    }

    /**
     * 获取RapidHbb的appKey
     */
    public String getRapidHbbAppKey() {
        String rapidHbbKey = null;
        if (mSharedPreferences != null) {
            rapidHbbKey = mSharedPreferences.getString("rapidHbbKey", null);
        }
        if (TextUtils.isEmpty(rapidHbbKey)) {
            LogManager.e("1111111111111空的11111");
            ApiKeyVO apiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
            if (apiKeyVO != null) {
                rapidHbbKey = apiKeyVO.getRapidHbbKey();
            }

        }
        if (TextUtils.isEmpty(rapidHbbKey)) {
            rapidHbbKey = PreferenceUtils.getInstance(context).getString("rapidHbbKey", null);
        }

        return rapidHbbKey;
    }

    /**
     * 获取微软翻译的appKey
     */
    public String getMicrosoftAppKey() {
        String microsoftApiKey = null;
        if (mSharedPreferences != null) {
            microsoftApiKey = mSharedPreferences.getString("microsoftApiKey", null);
        }
        if (TextUtils.isEmpty(microsoftApiKey)) {
            ApiKeyVO apiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
            if (apiKeyVO != null) {
                microsoftApiKey = apiKeyVO.getMicrosoftKey();
            }

        }
        if (TextUtils.isEmpty(microsoftApiKey)) {
            microsoftApiKey = PreferenceUtils.getInstance(context).getString("microsoftApiKey", null);
        }

        return microsoftApiKey;
    }


    /**
     * 设置微软翻译的appKey
     */
    public void setMicrosoftAppKey(String apiKey) {
        if (mSharedPreferences == null) {
            PreferenceUtils.getInstance(context).setPrefrence("microsoftApiKey", apiKey);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("microsoftApiKey", apiKey);
        editor.commit();
    }

    /**
     * 获取免费微软翻译的appKey
     */
    public String getFreeMicrosoftAppKey() {
        String microsoftApiKey = null;
        if (mSharedPreferences != null) {
            // The entry name FreemicrosoftApiKey is spelled the same in both stores and in
            // setFreeMicrosoftAppKey; a change must keep all of them in step.
            microsoftApiKey = mSharedPreferences.getString("FreemicrosoftApiKey", null);
        }
        if (TextUtils.isEmpty(microsoftApiKey)) {
            ApiKeyVO apiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
            if (apiKeyVO != null) {
                microsoftApiKey = apiKeyVO.getFreeMicrosoftKey();
            }

        }
        if (TextUtils.isEmpty(microsoftApiKey)) {
            microsoftApiKey = PreferenceUtils.getInstance(context).getString("FreemicrosoftApiKey", null);
        }

        return microsoftApiKey;
    }


    /**
     * 设置space的appKey
     */
    public void setSpaceAppKey(String spaceloKey) {
        if (mSharedPreferences == null) {
            PreferenceUtils.getInstance(context).setPrefrence("spaceloKey", spaceloKey);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("spaceloKey", spaceloKey);
        editor.commit();

    }

    /**
     * 获取space的appKey
     */
    public String getSpaceAppKey() {
        String spaceloKey = null;
        if (mSharedPreferences != null) {
            spaceloKey = mSharedPreferences.getString("spaceloKey", null);
        }
        if (TextUtils.isEmpty(spaceloKey)) {
            ApiKeyVO apiKeyVO = ApiKeyManager.SingletonHolder.INSTANCE.loadApiKey(context);
            if (apiKeyVO != null) {
                // The fallback for this key comes from getRapidNewKey on the ApiKeyManager record,
                // while both stores use the entry name spaceloKey.
                spaceloKey = apiKeyVO.getRapidNewKey();
            }

        }
        if (TextUtils.isEmpty(spaceloKey)) {
            spaceloKey = PreferenceUtils.getInstance(context).getString("spaceloKey", null);
        }

        return spaceloKey;
    }


    /**
     * 设置免费微软翻译的appKey
     */
    public void setFreeMicrosoftAppKey(String apiKey) {
        if (mSharedPreferences == null) {
            PreferenceUtils.getInstance(context).setPrefrence("FreemicrosoftApiKey", apiKey);
            return;
        }
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString("FreemicrosoftApiKey", apiKey);
        editor.commit();
    }


}
