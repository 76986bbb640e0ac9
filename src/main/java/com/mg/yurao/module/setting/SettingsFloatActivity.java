/*
 * Declares the floating-window settings screen on BaseToolbarActivity: getContentFragment builds a
 * new FloatSettingFragment on each call and getTitleText resolves the localized title string.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.FloatSettingFragment;
import unnamed.StringResources;

public class SettingsFloatActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new FloatSettingFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(StringResources.float_setting_str);
    }

}
