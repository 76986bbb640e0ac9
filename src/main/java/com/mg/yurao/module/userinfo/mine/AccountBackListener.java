package com.mg.yurao.module.userinfo.mine;

import android.view.View;

/** Tap on a profile menu row: runs the row's action. */
final class AccountBackListener implements View.OnClickListener {

    public final MyFragmentV4.MenuItemV4 item;

    AccountBackListener(MyFragmentV4.MenuItemV4 item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.action != null) {
            item.action.run();
        }
    }
}
