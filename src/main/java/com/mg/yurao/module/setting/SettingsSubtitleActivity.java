/*
 * Declares the subtitle settings screen on BaseFullActivity, overriding only getContentFragment to
 * return a new SubtitleSettingFragment and supplying no title.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseFullActivity;

import unnamed.SubtitleSettingFragment;

public class SettingsSubtitleActivity extends BaseFullActivity {
    @Override
    public final Fragment getContentFragment() {
        return new SubtitleSettingFragment();
    }

}
