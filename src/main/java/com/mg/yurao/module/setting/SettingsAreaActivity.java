/*
 * Declares the area settings screen on BaseToolbarActivity: getContentFragment builds a new
 * SettingAreaFragment and getTitleText resolves the localized title string.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.StringResources;

public class SettingsAreaActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new SettingAreaFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(StringResources.area_setting_str);
    }

}
