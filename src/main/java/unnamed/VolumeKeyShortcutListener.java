package unnamed;

import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

public final class VolumeKeyShortcutListener implements CompoundButton.OnCheckedChangeListener {
    public final QuickTriggersSettingsFragment fragment;

    public VolumeKeyShortcutListener(QuickTriggersSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        QuickTriggersSettingsFragment host = fragment;
        if (isChecked && !PermissionChecker.hasPermission(host.requireContext())) {
            buttonView.setChecked(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(host.requireContext());
            int messageResId = StringResources.volume_key_shortcut_permission_tips;
            builder.a.f = builder.a.a.getText(messageResId);
            builder.c(android.R.string.ok, new PermissionRequestAction(host, 0));
            builder.b(android.R.string.cancel, null);
            builder.d();
        } else {
            PreferenceStore2.getInstance(host.requireContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", isChecked);
        }
    }
}
