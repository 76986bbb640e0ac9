/*
 * Host activity for on-device settings: it supplies a SettingOnDeviceFragment and a title to the
 * base toolbar activity. It also adds a toolbar menu whose playground item opens
 * OnDevicePlaygroundActivity.
 */
package com.mg.yurao.module.setting;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

public class SettingsOnDeviceActivity extends BaseToolbarActivity {
    public static final int defaultValue = 0;

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_on_device_setting, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the playground item is handled here and marked as consumed; every other item goes
        // to the superclass.
        if (id == R.id.action_playground) {
            startActivity(new Intent(this, OnDevicePlaygroundActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final Fragment getContentFragment() {
        return new SettingOnDeviceFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.on_device_playground_title);
    }
}
