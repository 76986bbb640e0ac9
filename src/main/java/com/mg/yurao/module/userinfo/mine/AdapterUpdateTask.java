package com.mg.yurao.module.userinfo.mine;

import java.util.Arrays;

/** Replaces the profile menu rows and redraws the list; posted when the list is mid-layout. */
final class AdapterUpdateTask implements Runnable {

    public final MyFragmentV4.ProfileMenuAdapter adapter;
    public final MyFragmentV4.MenuItemV4[] newItems;

    AdapterUpdateTask(MyFragmentV4.ProfileMenuAdapter adapter, MyFragmentV4.MenuItemV4[] newItems) {
        this.adapter = adapter;
        this.newItems = newItems;
    }

    @Override
    public void run() {
        adapter.items.clear();
        if (newItems != null) {
            adapter.items.addAll(Arrays.asList(newItems));
        }
        adapter.notifyDataSetChanged();
    }
}
