/*
 * Supplies ViewPager2 pages from a fragment list that callers assign to the public field after
 * construction.
 */
package com.mg.yurao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class MainFragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * Untyped list; each entry is cast to Fragment when its page is created.
     */
    public ArrayList fragments;

    public MainFragmentPagerAdapter(@NonNull FragmentManager fragmentActivity, Lifecycle lifecycle) {
        super(fragmentActivity, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // An unset list reports zero pages, so ViewPager2 never asks createFragment for a
        // position.
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

}
