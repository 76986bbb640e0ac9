/*
 * Converts support-library menu items and submenus into platform MenuItem and SubMenu wrappers.
 * One wrapper is cached per source object, so repeated calls return the same instance. Both caches
 * are created lazily on first use, and objects that are not support types, null included, are
 * returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * 缓存并包装 support 库的菜单项与子菜单。
 */

public abstract class SupportMenuWrapper {

    public final Context context;

    public CallbackTimeMap<SupportMenuItem, MenuItem> menuItemWrappers;
    public CallbackTimeMap<SupportSubMenu, SubMenu> subMenuWrappers;

    public SupportMenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem o) {
        if (o instanceof SupportMenuItem) {
            SupportMenuItem sItem = (SupportMenuItem) o;
            if (menuItemWrappers == null) {
                menuItemWrappers = new CallbackTimeMap<>();
            }
            // On a cache miss the wrapper is created with this class's context and stored, so a
            // later call with the same item returns that wrapper instead of a new one.
            MenuItem supportItem = menuItemWrappers.get(sItem);
            if (supportItem == null) {
                supportItem = new MenuItemWrapper(context, sItem);
                menuItemWrappers.put(sItem, supportItem);
            }
            return supportItem;
        }
        return o;
    }

    /**
     * 转换SubMenu
     */
    public final SubMenu wrapSubMenu(SubMenu o) {
        if (o instanceof SupportSubMenu) {
            SupportSubMenu sSubMenu = (SupportSubMenu) o;
            if (subMenuWrappers == null) {
                subMenuWrappers = new CallbackTimeMap<>();
            }
            // The same lookup-or-create step as for menu items, keyed by the support submenu.
            SubMenu subMenu = subMenuWrappers.get(sSubMenu);
            if (subMenu == null) {
                subMenu = new SubMenuWrapper(context, sSubMenu);
                subMenuWrappers.put(sSubMenu, subMenu);
            }
            return subMenu;
        }
        return o;
    }
}
