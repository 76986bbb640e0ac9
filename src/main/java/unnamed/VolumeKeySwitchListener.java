package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.service.ServiceListener;
import com.mg.translation.service.ServiceManager;

public final class VolumeKeySwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final QuickTriggerSettingView settingView;

   public VolumeKeySwitchListener(QuickTriggerSettingView settingView) {
      this.settingView = settingView;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int state = QuickTriggerSettingView.DEFAULT_STATE;
      QuickTriggerSettingView view = this.settingView;
      Context context = view.appContext;
      // Switching on without the permission reverts the switch and sends a tip instead. The
      // preference is written only when switching off or when the permission is granted.
      if (checked && !PermissionChecker.isGranted(context)) {
         button.setChecked(false);
         ServiceListener listener = view.service;
         // The tip is skipped when no service is attached; code 33 is passed on as it stands.
         if (listener != null) {
            ServiceManager manager = listener.owner.outer;
            manager.callback.onMessage(33, manager.appContext.getString(R.string.volume_key_shortcut_permission_tips));
         }

      } else {
         PreferenceStore2.getInstance(context).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", checked);
      }
   }
}
