/*
 * Host activity for the main settings screen: it gives the base toolbar activity a
 * TranslateSettingFragment as content and a title. It also keeps the adContainer frame and empties
 * it when the activity is destroyed.
 */
package com.mg.yurao.module.setting;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.databinding.ActivityBaseBinding;

public class SettingsActivity extends BaseToolbarActivity {
    public FrameLayout contentContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looked up after super.onCreate. It stays null if the layout has no such view, which
        // onDestroy checks for.
        contentContainer = findViewById(R.id.adContainer);
    }

    @Override
    public final void onDestroy() {
        if (contentContainer != null) {
            // Removes the container's children before the base class tears down the activity.
            contentContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public final Fragment getContentFragment() {
        // A new fragment instance is returned on each call.
        return new TranslateSettingFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.mine_setting_str);
    }
}
