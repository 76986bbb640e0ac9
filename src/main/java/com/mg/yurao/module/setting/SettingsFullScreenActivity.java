/*
 * Declares the full-screen settings screen on BaseFullActivity, overriding only getContentFragment
 * to return a new FullScreenSettingFragment and supplying no title.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseFullActivity;

import unnamed.FullScreenSettingFragment;

public class SettingsFullScreenActivity extends BaseFullActivity {
    @Override
    public final Fragment getContentFragment() {
        return new FullScreenSettingFragment();
    }

}
