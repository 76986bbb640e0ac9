/*
 * Shows chat settings. It reads the chat style code and an edit-box switch state from the
 * key-value store, shows the style name in the style row and sets the switch, then attaches a
 * click listener coded 22 and a switch listener coded 1. It registers no event-bus observers, so
 * initView and releaseResources do nothing.
 */
package com.mg.yurao.module.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentChatSettingBinding;
import com.mg.yurao.dialog.ChatStyleDialog;

import unnamed.ChatSwitchListener;
import unnamed.CloseClickListener;

public class SettingChatFragment extends BaseFragment<FragmentChatSettingBinding>  {

    public ChatStyleDialog chatStyleDialog;

    @Override
    public int getLayoutResId() {
        return com.mg.yurao.R.layout.fragment_chat_setting;
    }

    @Override
    public void initView() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int styleType = MmkvUtils.getInstance(requireContext()).getInt("STYLE_KEY",0);
        // The style row's summary line shows the chosen style.
        ((TextView) binding.settingAutoShowLayout.findViewById(com.mg.yurao.R.id.setting_setting_chat_show_summary_titleview)).setText(getStyleName(styleType));
        binding.settingAutoShowLayout.setOnClickListener(new CloseClickListener(this,22));

        // Defaults to true when nothing is stored. The value is set before the listener is
        // attached, so restoring it fires nothing.
        boolean autoHide = MmkvUtils.getInstance(requireContext()).getBoolean("CHAT_EDITTEXT_TYPE_KEY",true);
        binding.settingChatEdittextSwitch.setChecked(autoHide);
        binding.settingChatEdittextSwitch.setOnCheckedChangeListener(new ChatSwitchListener(this,1));
    }

    /**
     * Codes 0, 1 and 2 map to the simple, ordinary and speed labels; any other code gives an empty
     * string.
     */
    public String getStyleName(int styleType) {
        if (styleType == 0) {
            return getString(R.string.style_simple_str);
        }else if (styleType == 1){
            return getString(R.string.style_ordinary_str);
        }else if (styleType == 2){
            return getString(R.string.style_speed_str);
        }
        return "";
    }
}
