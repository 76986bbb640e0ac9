/*
 * Adapts a switch's checked-state callback to the static close-button handler of the full-screen
 * settings fragment. The button itself is not passed on.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ClickCloseListener implements CompoundButton.OnCheckedChangeListener {
   public final FullScreenSettingFragment fragment;

   public ClickCloseListener(FullScreenSettingFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      FullScreenSettingFragment.onCloseButtonChanged(this.fragment, isChecked);
   }
}
