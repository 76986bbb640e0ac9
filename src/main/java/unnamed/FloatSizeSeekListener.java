package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Float ball size slider of the float settings: stores the size (key_float_size, tenths of the
 * full size), tells the running float ball (ACTION_FLOAT_SIZE) and redraws the preview.
 */
public final class FloatSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatSettingFragment fragment;

    public FloatSizeSeekListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        SharedPreferences.Editor editor = PreferenceStore.getInstance(fragment.requireContext()).preferences.edit();
        editor.putInt("key_float_size", progress);
        editor.apply();
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_SIZE"));
        fragment.initData();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
