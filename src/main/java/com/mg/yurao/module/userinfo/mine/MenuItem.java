package com.mg.yurao.module.userinfo.mine;

/**
 * One row of the personal page menu (MenuAdapter, personal_item_menu): its icon and title.
 */
public class MenuItem {

    public final int iconRes;
    public final String title;

    public MenuItem(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
