package unnamed;

import android.widget.CompoundButton;

import com.mg.base.MmkvUtils;
import com.mg.yurao.module.setting.SettingChatFragment;

/**
 * Kind 1: the chat settings' input-box switch; its state is stored under CHAT_EDITTEXT_TYPE_KEY,
 * which the floating chat input reads when it next opens.
 */
public final class ChatSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ChatSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1: {
                SettingChatFragment fragment = (SettingChatFragment) target;
                if (fragment.isAdded()) {
                    MmkvUtils.getInstance(fragment.requireContext()).putBoolean("CHAT_EDITTEXT_TYPE_KEY", isChecked);
                }
                break;
            }
        }
    }
}
