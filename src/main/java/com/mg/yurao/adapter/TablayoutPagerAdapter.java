/*
 * Supplies ViewPager2 pages from a fragment list fixed at construction; the page count follows the
 * list's size.
 */
package com.mg.yurao.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class TablayoutPagerAdapter extends FragmentStateAdapter {

    /**
     * Holds the caller's list itself, so later changes to that list change the count reported on
     * the next query.
     */
    public final List fragments;

    public TablayoutPagerAdapter(@NonNull FragmentManager fragmentActivity, Lifecycle lifecycle,
                                 ArrayList fragments) {
        super(fragmentActivity, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The size check guards positions past the end of the list.
        if (fragments != null && fragments.size() > position) {
            return (Fragment) fragments.get(position);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        if (fragments == null) {
            return 0;
        }
        return fragments.size();
    }

}
