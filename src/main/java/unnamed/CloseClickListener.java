package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mg.base.MmkvUtils;
import com.mg.translation.floatview.BaseFloatView;
import com.mg.yurao.R;
import com.mg.yurao.dialog.ChatStyleDialog;
import com.mg.yurao.module.setting.SettingAutoFragment;
import com.mg.yurao.module.setting.SettingChatFragment;
import com.mg.yurao.module.setting.glossary.GlossaryFragment;
import com.mg.yurao.module.setting.offline.OfflineModelManagerFragment;

/**
 * Close and small row actions; kind picks the screen. Kind 3: the floating app picker closes.
 * Kinds 5, 6, 8, 11: a bottom sheet's close button. Kind 17: the glossary search is cleared. Kind
 * 20: the offline model list reloads. Kind 21: the result-display choice of the auto translation.
 * Kind 22: the chat result style sheet opens.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
                ((BaseFloatView) target).pressAndDismiss(view);
                return;
            case 17:
                ((GlossaryFragment) target).binding.etSearch.setText("");
                return;
            case 20:
                ((OfflineModelManagerFragment) target).loadModels();
                return;
            case 21: {
                SettingAutoFragment fragment = (SettingAutoFragment) target;
                String[] labels = {fragment.getString(R.string.show_result_screen_str), fragment.getString(R.string.show_result_dialog_str)};
                MmkvUtils store = MmkvUtils.getInstance(fragment.requireContext());
                int current = store.getInt("setting_auto_translate_show_type", 0);
                new AlertDialog.Builder(fragment.requireContext())
                        .setSingleChoiceItems(labels, current, (dialog, which) -> {
                            store.putInt(which, "setting_auto_translate_show_type");
                            fragment.binding.showTypeText.setText(labels[which]);
                            dialog.dismiss();
                        })
                        .show();
                return;
            }
            case 22: {
                SettingChatFragment fragment = (SettingChatFragment) target;
                if (fragment.chatStyleDialog != null) fragment.chatStyleDialog.dismiss();
                fragment.chatStyleDialog = new ChatStyleDialog(fragment.requireActivity(), R.style.BottomDialogStyle);
                fragment.chatStyleDialog.show();
                return;
            }
            default:
                // 5, 6, 8, 11: the sheets' close buttons.
                ((Dialog) target).dismiss();
                return;
        }
    }
}
