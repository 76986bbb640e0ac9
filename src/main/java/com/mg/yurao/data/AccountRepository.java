/*
 * One shared instance, created lazily by getInstance, which constructs a LoginManager. restoreUser
 * loads the saved user once into the user field and into BasicApp.instance.user. saveSession and
 * setUser replace both and write the JSON, with saveSession also storing a JWT under JWT_TOKEN;
 * logout nulls both and writes null under both keys. isLoggedIn reads only the in-memory field, so
 * it returns false until restoreUser or saveSession has set a user.
 */
package com.mg.yurao.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.mg.base.GsonUtil;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.userinfo.login.LoginActivity;
import com.mg.yurao.utils.EncryptedSharedPreferencesUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.LoginManager;

/**
 * Process-wide holder of the logged-in user, kept in memory and persisted as JSON under
 * USER_INFO_V2 in the MMKV store of the kept context.
 */
public class AccountRepository {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    public static volatile AccountRepository instance;

    public final Context context;

    // in-memory cache of the loggedInUser object
    public PhoneUser user = null;

    /**
     * Lets restoreUser run only once; it is reset to false when restoring fails, so a later call
     * retries.
     */
    public final AtomicBoolean userLoaded = new AtomicBoolean(false);


    public AccountRepository(Context context) {
        // Keeps the application context, so the long-lived instance holds on to no activity.
        this.context = context.getApplicationContext();
    }

    public static AccountRepository getInstance(Context context) {
        if (instance == null) {
            synchronized (AccountRepository.class) {
                if (instance == null) {
                    // Only the first caller's context is used; later calls return this instance
                    // whatever context they pass.
                    instance = new LoginManager(context);
                }
            }
        }
        return instance;
    }

    public final void restoreUser() {
        // A second caller that arrives while the first is still reading returns at once, and may
        // see user still null.
        if (userLoaded.compareAndSet(false, true)) {
            try {
                EncryptedSharedPreferencesUtils utils = EncryptedSharedPreferencesUtils.getInstance(context);
                PhoneUser restored = null;
                try {
                    String json = MmkvUtils.getInstance(utils.context).getString("USER_INFO_V2", null);
                    if (!TextUtils.isEmpty(json)) {
                        restored = new GsonBuilder().disableHtmlEscaping().create().fromJson(json, PhoneUser.class);
                    }
                } catch (Exception e) {
                    // unreadable stored data counts as no saved user
                }
                user = restored;
                BasicApp.instance.user = restored;
            } catch (Exception e) {
                e.getMessage();
                userLoaded.set(false);
            }
        }
    }

    public final boolean isLoggedIn() {
        return user != null;
    }

    public final void logout(boolean toLogin) {
        this.user = null;
        MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(context).context).putString("USER_INFO_V2", null);
        MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(context).context).putString("JWT_TOKEN", null);
        BasicApp.instance.user = null;
        if (toLogin) LoginActivity.startLogin(BasicApp.instance);

    }

    public final void setUser(PhoneUser user) {
        // Null is ignored, so this cannot log out; the null JWT passed on leaves the stored token
        // as it was.
        if (user == null) return;
        saveSession(user, null);
    }

    public final void saveSession(PhoneUser user, String JWT) {
        this.user = user;
        BasicApp.instance.user = user;
        EncryptedSharedPreferencesUtils utils = EncryptedSharedPreferencesUtils.getInstance(context);
        String json = this.user != null ? GsonUtil.toJson(this.user) : null;
        MmkvUtils.getInstance(utils.context).putString("USER_INFO_V2", json);
        if (JWT != null) MmkvUtils.getInstance(EncryptedSharedPreferencesUtils.getInstance(context).context).putString("JWT_TOKEN", JWT);
    }
}
