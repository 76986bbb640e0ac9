/*
 * Handles a pick in a color option list by turning the chosen position into a color from ids,
 * storing it under a preference key chosen by mode and having the result setting view reapply its
 * colors.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.floatview.FloatOptionSelectView;
import com.mg.translation.floatview.ResultSettingView;
import com.mg.translation.service.FloatWindowOpener;

public final class ColorSettingListener implements FloatOptionSelectView.OnOptionSelectListener {
   public final int[] ids;
   public final int mode;
   public final FloatWindowOpener service;

   public ColorSettingListener(FloatWindowOpener service, int[] ids, int mode) {
      this.ids = ids;
      this.mode = mode;
      this.service = service;
   }

   @Override
   public final void onOptionSelected(int position, String label) {
      // The position must lie within ids, or this throws ArrayIndexOutOfBoundsException even when
      // no setting view exists.
      int color = this.ids[position];
      ResultSettingView settingView = this.service.floatManager.resultSettingView;
      if (settingView != null) {
         Context context = settingView.appContext;
         int mode = this.mode;
         // Mode 1 stores the text color and mode 2 the background color; any other mode stores and
         // reapplies nothing.
         if (mode == 1) {
            PreferenceStore2.getInstance(context).putInt(color, "setting_Text_Color");
            settingView.applySecondaryColor();
         } else if (mode == 2) {
            PreferenceStore2.getInstance(context).putInt(color, "setting_Text_backgroundColor");
            settingView.applyPrimaryColor();
         }
      }

   }
}
