/*
 * Forwards a menu item click to the paired view and flips the item's checked state when the item
 * is checkable, so the menu entry and the view stay in step. It always returns true, marking the
 * click as handled.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.overflow.OverflowLinearLayout;

public final class OverflowMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  public final View view;
  public final MenuItem menuItem;

  @Override
  public final boolean onMenuItemClick(final MenuItem item) {
    // reads OverflowLinearLayout's static field, which ensures the class is initialized
    final int ignored = OverflowLinearLayout.d;
    this.view.performClick();
    final MenuItem menuItem = this.menuItem;
    if (menuItem.isCheckable()) {
      menuItem.setChecked(menuItem.isChecked() ^ true);
    }
    return true;
  }

  public OverflowMenuItemClickListener(final MenuItem menuItem, final View view) {
    this.view = view;
    this.menuItem = menuItem;
  }
}
