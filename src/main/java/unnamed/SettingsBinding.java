/*
 * Data-binding class for a settings layout whose binding pass writes nothing to views and only
 * tracks whether a rebind is pending. invalidateAll sets a dirty flag and requests a rebind,
 * hasPendingBindings reports the flag, and executeBindings clears it. All three touch the flag
 * while holding the instance lock. A static table maps layout view ids to indexes 1 through 15.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mg.base.view.SafeNestedScrollView;
import com.mg.yurao.R;

public final class SettingsBinding extends ReadingBinding {
   /**
    * Maps each listed layout view id to its index among the bound views; it is filled once in the
    * static block.
    */
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   /**
    * This class stores only 1, meaning everything is invalid, or 0, meaning nothing is pending.
    */
   public long dirtyFlags;

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Setting the flag before requestRebind marks a rebind as pending; hasPendingBindings
         // reads the same flag under the same lock.
         this.dirtyFlags = 1L;
      }

      // requestRebind is called after the lock is released, once the flag is set.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never asks for a rebind.
      return false;
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole binding pass.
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
      // Each of the fifteen ids gets a distinct index from 1 to 15.
      viewsWithIds.put(R.id.setting_top_layout, 1);
      viewsWithIds.put(R.id.setting_translate_type_layout, 2);
      viewsWithIds.put(R.id.setting_translate_type_titleview, 3);
      viewsWithIds.put(R.id.setting_setting_translate_type_titleview, 4);
      viewsWithIds.put(R.id.spaceview01, 5);
      viewsWithIds.put(R.id.setting_auto_show_layout, 6);
      viewsWithIds.put(R.id.setting_setting_auto_show_titleview, 7);
      viewsWithIds.put(R.id.setting_setting_auto_show_summary_titleview, 8);
      viewsWithIds.put(R.id.spaceView54, 9);
      viewsWithIds.put(R.id.setting_auto_copy_source_view, 10);
      viewsWithIds.put(R.id.setting_auto_copy_source_switch, 11);
      viewsWithIds.put(R.id.spaceView55, 12);
      viewsWithIds.put(R.id.setting_auto_copy_translate_view, 13);
      viewsWithIds.put(R.id.setting_auto_copy_translate_switch, 14);
      viewsWithIds.put(R.id.spaceview03, 15);
   }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning true for any id means every variable is accepted and ignored.
        return true;
    }
}
