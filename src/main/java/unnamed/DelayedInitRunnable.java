package unnamed;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.SpeechQueueVO;
import com.mg.yurao.R;
import com.mg.yurao.databinding.FragmentFullScreenSettingBinding;
import com.mg.yurao.module.pop.BottomFullShowDialog;
import com.mg.yurao.module.setting.SettingFullScreenFragment;
import com.mg.yurao.module.setting.SettingFullScreenFragment$10;
import com.mg.yurao.module.setting.SettingFullScreenFragment$7;
import com.mg.yurao.module.setting.SettingFullScreenFragment$8;
import com.mg.yurao.module.setting.SettingFullScreenFragment$9;

import java.util.ArrayList;

/**
 * Work that SettingFullScreenFragment posts 200 ms after onViewCreated (mode 8): the rows below the
 * preview (upper case, font, result show mode, one-line mode, speech spinners and the reset
 * button). Each control gets its stored value before its listener, so restoring does not write
 * back.
 */
public final class DelayedInitRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedInitRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        SettingFullScreenFragment fragment = (SettingFullScreenFragment) target;
        // Runs from a Handler, so the fragment may be detached or its view destroyed by now.
        if (mode != 8 || !fragment.isAdded() || fragment.binding == null) {
            return;
        }
        FragmentFullScreenSettingBinding binding = fragment.binding;
        binding.fifteenthSwitch.setChecked(MmkvUtils.getInstance(fragment.requireContext()).getBoolean("setting_uppercase_state", false));
        binding.fifteenthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(fragment, 15));
        binding.twelfthTitleText.setText(fragment.getFontTypeName(BaseUtils.getTypefaceType(fragment.requireContext())));
        binding.eleventhLayout.setOnClickListener(new SettingFullScreenFragment$7(fragment));
        binding.ninthTitleText.setText(fragment.getShowModeTitle(BaseUtils.getResultShowMode(fragment.requireContext())));
        binding.fifthLayout.setOnClickListener(v -> {
            // One result style dialog at a time; it stores the choice and posts KEY_FULL_SHOW_TYPE_CHANGE.
            if (fragment.fullShowDialog != null) {
                fragment.fullShowDialog.dismiss();
            }
            fragment.fullShowDialog = new BottomFullShowDialog(fragment.requireActivity(), com.mg.translation.R.style.BottomDialogStyle, BaseUtils.getResultShowMode(fragment.requireContext()));
            fragment.fullShowDialog.show();
        });
        binding.twelfthSwitch.setChecked(AppHelper.isOcrOneLineMode(fragment.requireContext()));
        binding.twelfthSwitch.setOnCheckedChangeListener(new SwitchChangeListener(fragment, 16));
        FloatArrayAdapter rateAdapter = new FloatArrayAdapter(fragment.requireContext(), R.layout.spanner_item_view, SettingFullScreenFragment.speedOptions);
        rateAdapter.setDropDownViewResource(R.layout.spanner_item_view);
        binding.targetLanguageSpinner.setAdapter(rateAdapter);
        binding.targetLanguageSpinner.setOnItemSelectedListener(new SettingFullScreenFragment$8(fragment));
        // Queue flags 0 and 1 equal their positions, so the stored flag is used as the position.
        ArrayList<SpeechQueueVO> queues = new ArrayList<>();
        queues.add(new SpeechQueueVO(0, fragment.getString(StringResources.play_play_queque_new_setting)));
        queues.add(new SpeechQueueVO(1, fragment.getString(StringResources.play_play_queque_shunxu_setting)));
        SpeechQueueAdapter queueAdapter = new SpeechQueueAdapter(fragment.requireContext(), R.layout.spanner_item_view, queues);
        queueAdapter.setDropDownViewResource(R.layout.spanner_item_view);
        binding.sourceLanguageSpinner.setAdapter(queueAdapter);
        binding.sourceLanguageSpinner.setOnItemSelectedListener(new SettingFullScreenFragment$9(fragment, queues));
        binding.sourceLanguageSpinner.setSelection(MmkvUtils.getInstance(fragment.requireContext()).getInt("SPEED_QUEUE_KEY", 0));
        fragment.syncSpeedRate();
        binding.applyButton.setOnClickListener(new SettingFullScreenFragment$10(fragment));
    }
}
