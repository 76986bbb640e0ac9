/*
 * After a dialog closes, rereads STYLE_KEY (default 0) and shows the matching style name on the
 * chat settings screen.
 */
package unnamed;

import android.content.DialogInterface;

public final class StyleDismissListener implements DialogInterface.OnDismissListener {
    public final ChatSettingFragment fragment;

    public StyleDismissListener(ChatSettingFragment chatSettingFragment) {
        this.fragment = chatSettingFragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ChatSettingFragment chatSettingFragment = this.fragment;
        int i = PreferenceStore2.getInstance(chatSettingFragment.requireContext()).getInt("STYLE_KEY", 0);
        // The binding is cast to ChatSettingBinding and must be non-null when the dialog closes.
        Object obj = chatSettingFragment.mViewDataBinding;
        ((ChatSettingBinding) obj).styleValueText.setText(chatSettingFragment.styleName(i));
    }
}
