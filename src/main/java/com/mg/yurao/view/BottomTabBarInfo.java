package com.mg.yurao.view;

/**
 * One tab of the main bottom bar (BottomTabBarAdapter): its title, the image shown while idle and
 * the GIF played when it is selected.
 */
public class BottomTabBarInfo {

    private final String title;
    private final int normalRes;
    private final int selectedRes;

    public BottomTabBarInfo(String title, int normalRes, int selectedRes) {
        this.title = title;
        this.normalRes = normalRes;
        this.selectedRes = selectedRes;
    }

    public String getTitle() {
        return title;
    }

    public int getNormalRes() {
        return normalRes;
    }

    public int getSelectedRes() {
        return selectedRes;
    }
}
