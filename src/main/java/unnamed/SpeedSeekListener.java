package unnamed;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.floatview.SpeedSettingView;

/**
 * Text size slider of the result style panel: stores the size, shows it and tells the result
 * views. The value is written before the event, so receivers read the new size.
 */
public final class SpeedSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SpeedSettingView view;

    public SpeedSeekListener(SpeedSettingView view) {
        this.view = view;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PreferenceStore2.getInstance(view.appContext).putInt(progress, "result_TextSize");
        view.binding.speedValueText.setText(String.valueOf(progress));
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
