/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter (com.github.hackware1993:MagicIndicator is
 * served by no registry here): supplies a navigator's tabs and indicator, as BottomTabBarAdapter
 * does.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
