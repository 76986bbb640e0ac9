/*
 * Supplies the toolbar base activity with the playground title string and a new
 * OnDevicePlaygroundFragment as its content.
 */
package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

/**
 * 壳 Activity：承载端侧 AI 测试页面。
 */
public class OnDevicePlaygroundActivity extends BaseToolbarActivity {

    @Override
    public final String getTitleText() {
        return getString(R.string.on_device_playground_title);
    }

    @Override
    public final Fragment getContentFragment() {
        return new OnDevicePlaygroundFragment();
    }
}
