/*
 * Data-binding class for a text-size settings layout that declares no variables. It passes its
 * root and child views to the TranslationResultSettingViewBinding constructor and keeps only a
 * dirty flag of its own. The static table pairs twenty-six ViewIds entries with indexes 1 to 26.
 * invalidateAll sets the flag and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without updating any view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.mg.base.view.SafeNestedScrollView;

public final class TextSizeSettingsBinding extends TranslationResultSettingViewBinding {

  /**
   * Filled once by the static block when the class is initialized; each key is a view ID and its
   * value that view's index.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(ViewIds.root_layout, 1);
    viewsWithIds.put(ViewIds.top_titleview, 2);
    viewsWithIds.put(ViewIds.close_btn, 3);
    viewsWithIds.put(ViewIds.scroll_view, 4);
    viewsWithIds.put(ViewIds.auto_layout, 5);
    viewsWithIds.put(ViewIds.auto_textsize_switch, 6);
    viewsWithIds.put(ViewIds.auto_textsize_layout, 7);
    viewsWithIds.put(ViewIds.auto_remove_imageview, 8);
    viewsWithIds.put(ViewIds.auto_textsize_textview, 9);
    viewsWithIds.put(ViewIds.auto_add_imageview, 10);
    viewsWithIds.put(ViewIds.default_textsize_layout, 11);
    viewsWithIds.put(ViewIds.default_remove_imageview, 12);
    viewsWithIds.put(ViewIds.default_textsize_textview, 13);
    viewsWithIds.put(ViewIds.default_add_imageview, 14);
    viewsWithIds.put(ViewIds.auto_text_color_bg_layout, 15);
    viewsWithIds.put(ViewIds.auto_text_color_bg_switch, 16);
    viewsWithIds.put(ViewIds.text_color_layout, 17);
    viewsWithIds.put(ViewIds.text_color_preview, 18);
    viewsWithIds.put(ViewIds.text_bg_layout, 19);
    viewsWithIds.put(ViewIds.text_bg_switch, 20);
    viewsWithIds.put(ViewIds.text_bg_color_layout, 21);
    viewsWithIds.put(ViewIds.text_bg_color_preview, 22);
    viewsWithIds.put(ViewIds.text_bg_alpha_layout, 23);
    viewsWithIds.put(ViewIds.text_bg_alpha_textview, 24);
    viewsWithIds.put(ViewIds.text_bg_alpha_seekbar, 25);
    viewsWithIds.put(ViewIds.result_more_setting, 26);
  }

  /**
   * Pending-work flag: this class only ever writes 0 (nothing pending) or 1 (set by
   * invalidateAll), and every access here holds the instance lock.
   */
  public long dirtyFlags;

  @Override
  public void executeBindings() {
    // Resetting under the lock keeps the reset from interleaving with invalidateAll on another
    // thread. With no variables, there is nothing else to apply.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that the writers use, so a flag set on another thread is seen
    // here.
    synchronized(this) {
      if(this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // Runs after the synchronized block ends, so the rebind request is made without holding this
    // binding's monitor.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
    // No observable fields are registered, so a change never marks this binding dirty.
    return false;
  }

  /**
   * Forwards the root and every child view unchanged, in the exact parameter order of the
   * superclass constructor; the two lists must match one for one in position and type.
   */
  public TextSizeSettingsBinding(final DataBindingComponent bindingComponent, final View root,
      final ImageView prevSettingImageView, final ImageView nextSettingImageView,
      final SwitchCompat enableSettingSwitch, final LinearLayout resultSpecialSettingLayout,
      final SwitchCompat specialSettingSwitch, final TextView recognizeTypetags,
      final ImageView specialSettingTypeHelp, final ImageView moreSettingDropdown,
      final ImageView specialSettingHelp, final LinearLayout oneLinerContainer,
      final TextView oneLinerSettingName, final LinearLayout oneLinerSettingsContainer,
      final LinearLayout settingItemsLayout, final FrameLayout resultChartSettingScrollItem,
      final SafeNestedScrollView chartSettingScrollItems, final LinearLayout settingItemsContainer,
      final SeekBar chartTypeBackgroundLayout, final TextView backgroundChartSettingName,
      final LinearLayout chartTypeSettingContainer, final View chartAlphaContainer,
      final LinearLayout chartAlphaSettingContainer, final SwitchCompat textSizeSettingContainer,
      final LinearLayout autoTextSizeSettingLayout, final View autoTextSizeOptions,
      final FrameLayout resultMoreSetting) {
    super(bindingComponent, root, prevSettingImageView, nextSettingImageView,
        enableSettingSwitch, resultSpecialSettingLayout, specialSettingSwitch,
        recognizeTypetags, specialSettingTypeHelp, moreSettingDropdown,
        specialSettingHelp, oneLinerContainer, oneLinerSettingName,
        oneLinerSettingsContainer, settingItemsLayout, resultChartSettingScrollItem,
        chartSettingScrollItems, settingItemsContainer,
        chartTypeBackgroundLayout, backgroundChartSettingName, chartTypeSettingContainer,
        chartAlphaContainer, chartAlphaSettingContainer, textSizeSettingContainer,
        autoTextSizeSettingLayout, autoTextSizeOptions, resultMoreSetting);
  }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id although nothing is stored, so setting a variable on this
        // binding never reports failure.
        return true;
    }
}
