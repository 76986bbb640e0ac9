/*
 * Declares the comic settings screen on BaseFullActivity, overriding only getContentFragment to
 * return a new ComicSettingFragment and supplying no title.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseFullActivity;

import unnamed.ComicSettingFragment;

public class SettingsComicActivity extends BaseFullActivity {
    @Override
    public final Fragment getContentFragment() {
        return new ComicSettingFragment();
    }

}
