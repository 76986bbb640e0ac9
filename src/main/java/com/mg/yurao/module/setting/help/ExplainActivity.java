/*
 * Supplies the usage help screen to the shared toolbar activity: a new ExplainFragment as content
 * and the help string as its title.
 */
package com.mg.yurao.module.setting.help;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

/**
 * 使用说明Activity
 */
public class ExplainActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new ExplainFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.help_str);
    }
}
