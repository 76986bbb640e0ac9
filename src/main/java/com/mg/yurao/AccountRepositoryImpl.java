/*
 * Supplies the JWT token and the phone user to the ApiConfig layer, reading both through the
 * LoginManager singleton. getUser starts a user load only when no user is held and none is
 * loading.
 */
package com.mg.yurao;

import android.content.Context;

import com.mg.base.vo.PhoneUser;

import unnamed.ApiConfig;
import unnamed.AppPreferences;
import unnamed.LoginManager;

public final class AccountRepositoryImpl implements ApiConfig.AccountRepository {
    @Override
    public String getToken() {
        // The token ignores any caller context and resolves preferences from the application-wide
        // BasicApp instance.
        Context context= BasicApp.instance;
        return AppPreferences.getInstance(LoginManager.getInstance(context).context).getJwtToken();
    }

    @Override
    public PhoneUser getUser(Context context) {
        LoginManager loginManager = LoginManager.getInstance(context);
        // 用户尚未加载且没有正在加载时，先加载用户
        if (loginManager.user == null && !loginManager.loading.get()) {
            loginManager.loadUser();
        }
        return loginManager.user;
    }
}
