package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

/**
 * Settings-screen binding that declares no observed fields, so onFieldChange always reports no
 * change.
 */
public final class SettingsBinding extends ReadingBinding {
   /**
    * Maps view resource ids to slot numbers 1 to 15; the static block fills it once at class load.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   @Override
   public void requestRebind() {
      synchronized (this) {
         // Setting the flag before executeBindings marks a rebind as pending; hasPendingBindings
         // reads the same flag under the same lock.
         this.dirtyFlags = 1L;
      }

      this.executeBindings();
   }

   @Override
   public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      // All reads and writes of dirtyFlags lock on this, so threads see a consistent value.
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void clearDirtyFlags() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   public SettingsBinding(DataBindingComponent bindingComponent, View root,
         SafeNestedScrollView settingTopLayout, SwitchCompat settingAutoCopySourceSwitch,
         SwitchCompat settingAutoCopyTranslateSwitch,
         RelativeLayout settingTranslateTypeLayout, TextView settingTranslateTypeTitleview,
         TextView settingTranslateTypeSummaryTitleview,
         RelativeLayout settingAutoCopyTranslateLayout) {
      super(bindingComponent, root, settingTopLayout, settingAutoCopySourceSwitch,
            settingAutoCopyTranslateSwitch, settingTranslateTypeLayout,
            settingTranslateTypeTitleview, settingTranslateTypeSummaryTitleview,
            settingAutoCopyTranslateLayout);
   }

   static {
      // Each id maps to one distinct slot number; a new view needs a new entry with an unused
      // number.
      VIEW_IDS.put(R.id.setting_top_layout, 1);
      VIEW_IDS.put(R.id.setting_translate_type_layout, 2);
      VIEW_IDS.put(R.id.setting_translate_type_titleview, 3);
      VIEW_IDS.put(R.id.setting_setting_translate_type_titleview, 4);
      VIEW_IDS.put(R.id.spaceview01, 5);
      VIEW_IDS.put(R.id.setting_auto_show_layout, 6);
      VIEW_IDS.put(R.id.setting_setting_auto_show_titleview, 7);
      VIEW_IDS.put(R.id.setting_setting_auto_show_summary_titleview, 8);
      VIEW_IDS.put(R.id.spaceView54, 9);
      VIEW_IDS.put(R.id.setting_auto_copy_source_view, 10);
      VIEW_IDS.put(R.id.setting_auto_copy_source_switch, 11);
      VIEW_IDS.put(R.id.spaceView55, 12);
      VIEW_IDS.put(R.id.setting_auto_copy_translate_view, 13);
      VIEW_IDS.put(R.id.setting_auto_copy_translate_switch, 14);
      VIEW_IDS.put(R.id.spaceview03, 15);
   }
}
