/*
 * Declares the quick-trigger settings screen on BaseToolbarActivity: getContentFragment builds a
 * new QuickTriggersSettingsFragment on each call and getTitleText resolves the localized title
 * string.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.QuickTriggersSettingsFragment;
import unnamed.StringResources;

public class SettingsQuickTriggersActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new QuickTriggersSettingsFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(StringResources.quick_trigger_setting_str);
    }

}
