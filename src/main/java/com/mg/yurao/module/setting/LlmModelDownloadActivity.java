package com.mg.yurao.module.setting;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

/**
 * 模型下载页：the playground opens it while neither on-device model is downloaded. It shows the
 * on-device settings fragment, whose model rows show each model's state and start or cancel its
 * download with that screen's checks (VIP, one download at a time, Wi-Fi, free space).
 */
public class LlmModelDownloadActivity extends BaseToolbarActivity {

    @Override
    public final Fragment getContentFragment() {
        return new SettingOnDeviceFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.on_device_download_str);
    }
}
