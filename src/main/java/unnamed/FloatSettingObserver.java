/*
 * Refreshes a floating settings view whenever the observed value changes. The value itself is
 * ignored, and kind picks which refresh runs.
 */
package unnamed;

import com.mg.translation.floatview.BaseFloatDialogView;
import com.mg.translation.floatview.CommonSettingView;
import com.mg.translation.floatview.ReadingSettingView;

public final class FloatSettingObserver implements ValueObserver {
  public final BaseFloatDialogView view;
  public final int kind;

  public FloatSettingObserver(BaseFloatDialogView view, int kind) {
    this.kind = kind;
    this.view = view;
  }

  @Override
  public final void onChanged(Object value) {
    // Kind 0 needs a CommonSettingView and updates its target label. Any other kind needs a
    // ReadingSettingView and refreshes its style. A view of the wrong type throws
    // ClassCastException.
    switch (kind) {
      case 0:
        {
          CommonSettingView commonSettingView = (CommonSettingView) view;
          
          commonSettingView.updateTargetLabel();
          break;
        }
      default:
        {
          ReadingSettingView readingSettingView = (ReadingSettingView) view;
          int i = ReadingSettingView.DEFAULT_STATE;
          readingSettingView.refreshStyle();
          break;
        }
    }
  }
}
