/*
 * Supplies the about screen to the shared toolbar activity: a new AboutFragment as content and the
 * about action string as its title.
 */
package com.mg.yurao.module.setting.about;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

/**
 * 关于我们Activity
 */
public class AboutActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new AboutFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.action_about);
    }
}
