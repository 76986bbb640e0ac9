/*
 * On a click, rebuilds the popup menu from the child views currently held in the overflow layout's
 * overflow set, then shows it. Each menu item copies its view's title, icon inset on the left and
 * right, checkable and checked state and enabled flag. Each item also gets a listener that ties it
 * back to its view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.google.android.material.overflow.OverflowLinearLayout;

import java.util.LinkedHashSet;

public final class OverflowMenuClickListener implements View.OnClickListener {
    public final OverflowLinearLayout overflowLayout;
    public final PopupMenu menu;
    public final int iconInset;

    public OverflowMenuClickListener(
        OverflowLinearLayout overflowLayout, PopupMenu menu, int iconInset) {
        this.overflowLayout = overflowLayout;
        this.menu = menu;
        this.iconInset = iconInset;
    }

    @Override
    public final void onClick(View view) {
        int ignored = OverflowLinearLayout.d;
        // Clearing first keeps items from earlier clicks from piling up, since the same menu
        // object is reused on every click.
        menu.getMenu().clear();
        // Popup menus hide item icons by default; this forces them to show.
        menu.setForceShowIcon(true);
        // Mirror every overflowed child view as an item of the popup menu
        for (View menuItemView : (LinkedHashSet<View>) overflowLayout.c) {
            OverflowLinearLayout.a lp =
                (OverflowLinearLayout.a) menuItemView.getLayoutParams();
            CharSequence title =
                MaterialButtonGroup.c.a(menuItemView,
                    lp.b);
            MenuItem menuItem = menu.getMenu().add(title);
            Drawable menuItemIcon = lp.a;
            if (menuItemIcon != null) {
                // Only the left and right sides are inset; for example, an inset of 8 adds 8 on
                // each side and nothing above or below.
                menuItem.setIcon(
                    new InsetDrawable(menuItemIcon, iconInset, 0, iconInset, 0));
            }
            // Only MaterialButton children carry a checkable and checked state into the item;
            // other views keep the menu item defaults.
            if (menuItemView instanceof MaterialButton) {
                MaterialButton materialButton = (MaterialButton) menuItemView;
                menuItem.setCheckable(materialButton.j());
                menuItem.setChecked(materialButton.r);
            }
            // A disabled view gives a disabled item, so the popup cannot trigger what the view
            // itself would not.
            menuItem.setEnabled(menuItemView.isEnabled());
            menuItem.setOnMenuItemClickListener(
                new OverflowMenuItemClickListener(menuItem,
                    menuItemView));
        }
        menu.show();
    }

}
