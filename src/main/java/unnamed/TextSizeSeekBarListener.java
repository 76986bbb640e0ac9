package unnamed;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * Result text size slider of the subtitle settings: every step is stored (result_TextSize) and
 * announced, and the colour grid redraws its size preview.
 */
public final class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SubtitleSettingFragment fragment;

    public TextSizeSeekBarListener(SubtitleSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PreferenceStore.getInstance(fragment.requireContext()).putInt(progress, "result_TextSize");
        LiveEventBus.get("SETTING_TEXTSIZE_VALUE_CHANGE", String.class).post("");
        if (fragment.backgroundColorAdapter != null) {
            ModeSelector.refresh(fragment.mViewDataBinding.historyList, fragment.backgroundColorAdapter);
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
