/*
 * Listens to a subtitle-setting seek bar: on each progress change it shows the percentage,
 * converts it to an inverted 0–255 alpha, stores it, and posts a change event.
 */
package unnamed;

import android.widget.SeekBar;

import com.jeremyliao.liveeventbus.LiveEventBus;

public final class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
   public final SubtitleSettingFragment fragment;

   public AlphaSeekBarListener(SubtitleSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      SubtitleSettingFragment fragment = this.fragment;
      SubtitleSettingFragment.getBinding(fragment).titleView.setText(progress + "%");
      PreferenceStore store = PreferenceStore.getInstance(fragment.requireContext());
      // Progress 40 gives ratio 0.4, so 255 * 0.6 = 153 is stored; 0% stores 255 and 100% stores
      // 0.
      float ratio = progress / 100.0F;
      // putInt takes the value first and the key second.
      store.putInt((int)(255.0F * (1.0F - ratio)), "result_alpha");
      // The payload is an empty String, so subscribers learn only that the value changed and must
      // read it from the store.
      LiveEventBus.get("SETTING_ALPHA_VALUE_CHANGE", String.class).post("");
   }

   @Override
   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   @Override
   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
