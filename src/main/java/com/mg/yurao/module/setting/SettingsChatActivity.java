/*
 * Declares the chat translation settings screen on BaseToolbarActivity: getContentFragment builds
 * a new ChatSettingFragment on each call and getTitleText resolves the localized title string.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.ChatSettingFragment;
import unnamed.StringResources;

public class SettingsChatActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new ChatSettingFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(StringResources.translate_chat_title_str);
    }

}
