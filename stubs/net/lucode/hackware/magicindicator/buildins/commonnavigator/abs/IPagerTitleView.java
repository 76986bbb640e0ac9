/*
 * Stand-in for MagicIndicator's IPagerTitleView (com.github.hackware1993:MagicIndicator is served
 * by no registry here): one tab of a navigator, told when it is selected, left and entered.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
