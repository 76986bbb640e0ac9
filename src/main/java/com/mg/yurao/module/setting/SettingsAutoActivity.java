/*
 * Declares the auto-translate settings screen on BaseToolbarActivity: getContentFragment builds a
 * new AutoTranslateSettingFragment on each call and getTitleText resolves its localized title
 * string.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.AutoTranslateSettingFragment;
import unnamed.StringResources;

public class SettingsAutoActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new AutoTranslateSettingFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(StringResources.setting_auto_translate_title_str);
    }

}
