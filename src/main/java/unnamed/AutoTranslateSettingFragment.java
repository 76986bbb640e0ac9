package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.yurao.R;

/**
 * Auto translate settings (SettingsAutoActivity): the interval between automatic captures, how
 * long a result stays, and whether results show on the screen or in a dialog. Both intervals
 * default to 5 and are saved on every step of their bars.
 */
public final class AutoTranslateSettingFragment extends BaseBindingFragment<AutoTranslateSettingBinding> {

    // The show type dialog; ClickDispatcher kind 14 keeps at most one open.
    public Dialog dialog;

    /** Refreshes the show type label when the dialog picks another type (ObserverDispatch 7). */
    public final ObserverDispatch showTypeObserver = new ObserverDispatch(this, 7);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_auto_setting;
    }

    @Override
    public final void initObserveForever() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).observe(this, showTypeObserver);
    }

    @Override
    public final void removeObserveForever() {
        LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String.class).removeObserver(showTypeObserver);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mViewDataBinding == null) {
            return;
        }
        PreferenceStore2 preferences = PreferenceStore2.getInstance(requireContext());
        String unit = " " + requireContext().getString(StringResources.auto_set_spacetime_tips_str);

        // The bars are set before their listeners, so restoring the stored value writes nothing.
        int spaceTime = preferences.getInt("key_auto_space_time", 5);
        SeekBar spaceTimeBar = view.findViewById(R.id.setting_auto_space_time_seekbar);
        spaceTimeBar.setProgress(spaceTime);
        mViewDataBinding.spaceTimeText.setText(spaceTime + unit);
        spaceTimeBar.setOnSeekBarChangeListener(new AutoSpaceSeekListener(this));

        int resultTime = preferences.getInt("key_result_space_time", 5);
        SeekBar resultTimeBar = view.findViewById(R.id.setting_auto_result_time_seekbar);
        TextView resultTimeText = view.findViewById(R.id.setting_auto_result_time_progress_textview);
        resultTimeBar.setProgress(resultTime);
        resultTimeText.setText(resultTime + unit);
        resultTimeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PreferenceStore2.getInstance(requireContext()).putInt(progress, "key_result_space_time");
                resultTimeText.setText(progress + unit);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Show types 0 (screen) and 1 (dialog) have labels; any other stored value shows none.
        int showType = preferences.getInt("setting_auto_translate_show_type", 0);
        mViewDataBinding.showTypeText.setText(showType == 0 ? getString(R.string.show_result_screen_str)
                : showType == 1 ? getString(R.string.show_result_dialog_str) : "");
        view.findViewById(R.id.setting_auto_show_layout).setOnClickListener(new ClickDispatcher(this, 14));
    }
}
