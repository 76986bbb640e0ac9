/*
 * Bundles window flags, width, height, layout parameters, a window manager and a FloatViewManager
 * into one AccessibilityOrdinaryView.DismissListener. The constructor sets each final field
 * exactly once, and nothing in this class reads or changes them afterwards.
 */
package unnamed;

import android.view.WindowManager;

import com.mg.translation.floatview.AccessibilityOrdinaryView;
import com.mg.translation.floatview.FloatViewManager;

public final class FloatViewLayout implements AccessibilityOrdinaryView.DismissListener {
  public final int flags;

  public final int width;

  public final int height;

  public final WindowManager.LayoutParams layoutParams;

  public final WindowManager windowManager;

  public final FloatViewManager listener;

  public FloatViewLayout(int flags, int width, int height, WindowManager.LayoutParams layoutParams, WindowManager windowManager, FloatViewManager listener) {
    this.listener = listener;
    this.flags = flags;
    this.layoutParams = layoutParams;
    this.width = width;
    this.height = height;
    this.windowManager = windowManager;
  }
}
