package com.mg.yurao.module.userinfo.account;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.AccountFragment;

/**
 * Toolbar screen hosting the signed-in user's account page.
 */
public class AccountActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new AccountFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.login_account_title_str);
    }
}
