/*
 * Saves every SeekBar progress value as the int preference "key_float_alpha" and then tells the
 * rest of the app about it. Each change is written to shared preferences, announced by a local
 * broadcast, and followed by the owning fragment's initData.
 */
package unnamed;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.SeekBar;

public final class AlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final FloatSettingFragment fragment;

    public AlphaSeekListener(FloatSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for every change, whether or not fromUser is set, so programmatic setProgress
        // calls also write and broadcast. requireContext throws if the fragment is not attached.
        SharedPreferences.Editor editor = PreferenceStore.getInstance(this.fragment.requireContext()).preferences.edit();
        editor.putInt("key_float_alpha", progress);
        // apply updates the in-memory preferences at once and writes to disk later, so receivers
        // of the broadcast below already read the new value.
        editor.apply();
        LocalBroadcastManager.getInstance(this.fragment.requireContext()).sendBroadcast(new Intent("ACTION_FLOAT_ALPHA"));

        this.fragment.initData();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
