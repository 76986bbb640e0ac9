package unnamed;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.mg.translation.floatview.QuickTriggerSettingView;
import com.mg.translation.service.TextRecognizeService;
import com.mg.translation.utils.AccessibilityUtils;
import com.mg.yurao.R;

public final class VolumeKeySwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final QuickTriggerSettingView settingView;

   public VolumeKeySwitchListener(QuickTriggerSettingView settingView) {
      this.settingView = settingView;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      QuickTriggerSettingView view = this.settingView;
      Context context = view.appContext;
      // Volume keys reach the app only through its accessibility service. Switching on without
      // it reverts the switch and shows a tip instead. The preference is written only when
      // switching off or when the service is enabled.
      if (checked && !AccessibilityUtils.isServiceEnabled(TextRecognizeService.class, context)) {
         button.setChecked(false);
         Toast.makeText(context, context.getString(R.string.volume_key_shortcut_permission_tips), Toast.LENGTH_LONG).show();
      } else {
         PreferenceStore2.getInstance(context).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", checked);
      }
   }
}
