/*
 * Stores the auto text-size switch state under TEXTSIZE_AUTO_KEY before the three follow-up calls:
 * updating font-type visibility, notifying render settings and refreshing the translation.
 */
package unnamed;

import android.widget.CompoundButton;

/** 自动文字大小切换 */
public final class TextSizeCheckListener implements CompoundButton.OnCheckedChangeListener {
  public final ComicSettingFragment fragment;

  public TextSizeCheckListener(ComicSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    ComicSettingFragment fragment = this.fragment;
    PreferenceStore.getInstance(fragment.requireContext()).putBoolean("TEXTSIZE_AUTO_KEY", isChecked);
    fragment.updateFontTypeVisibility();
    ComicSettingFragment.notifyRenderSettingsChanged();
    fragment.refreshTranslation();
  }
}
