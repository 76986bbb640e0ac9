/*
 * Serves main ViewPager pages from a fragment list supplied through setItems.
 */
package com.mg.yurao.datapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainFragmentPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> mItems;
    public MainFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MainFragmentPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    /**
     * getCount reports 0 until a list is set, and getItem requires i to be within this list.
     */
    public void setItems(List<Fragment> items) {
        this.mItems = items;
    }

    @Override
    public Fragment getItem(int i) {
        return mItems.get(i);
    }

    @Override
    public int getCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
