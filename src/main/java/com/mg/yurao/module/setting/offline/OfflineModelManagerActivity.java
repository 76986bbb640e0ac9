package com.mg.yurao.module.setting.offline;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

/**
 * Toolbar screen hosting the list of offline translation models.
 */
public class OfflineModelManagerActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new OfflineModelManagerFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.profile_offline_package);
    }
}
