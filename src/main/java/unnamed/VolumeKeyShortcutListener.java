/*
 * Stores the volume key shortcut preference when its switch changes. Turning it on while the
 * TextRecognizeService accessibility service is disabled reverts the switch and shows a dialog. OK
 * stores true and opens the accessibility permission screen, and Cancel changes nothing. In every
 * other case the new checked state is stored as it is.
 */
package unnamed;

import android.content.Intent;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;

import com.mg.translation.permission.AccessibilityPermissionActivity;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.utils.AccessibilityUtils;

public final class VolumeKeyShortcutListener implements CompoundButton.OnCheckedChangeListener {
    public final QuickTriggersSettingsFragment fragment;

    public VolumeKeyShortcutListener(QuickTriggersSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        QuickTriggersSettingsFragment host = fragment;
        if (isChecked && !AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, host.requireContext())) {
            // setChecked(false) calls this listener again with false, which takes the else branch
            // and stores false, before the dialog is shown.
            buttonView.setChecked(false);
            AlertDialog.Builder builder = new AlertDialog.Builder(host.requireContext());
            int messageResId = StringResources.volume_key_shortcut_permission_tips;
            builder.setMessage(messageResId);
            // OK turns the shortcut on and opens the accessibility permission screen, as the float
            // panel's alert does.
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                PreferenceStore2.getInstance(host.requireContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", true);
                host.startActivity(new Intent(host.requireContext(), AccessibilityPermissionActivity.class));
            });
            // A null listener means Cancel only closes the dialog, leaving the stored value false
            // and the switch off.
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        } else {
            // Reached when the switch is turned off, or turned on while the service is enabled;
            // the stored value then follows the switch.
            PreferenceStore2.getInstance(host.requireContext()).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", isChecked);
        }
    }
}
