/*
 * Supplies BaseToolbarActivity with the invite-friend title and an InviteFragment as content, and
 * routes the toolbar's invite action to that fragment's invite-code dialog.
 */
package com.mg.yurao.module.userinfo.invite;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.InviteFragment;

public class InviteActivity extends BaseToolbarActivity {

    public Menu menu;

    public InviteFragment fragmentInvoke;

    @Override
    public final String getTitleText() {
        return getString(R.string.invite_friend);
    }

    @Override
    public final Fragment getContentFragment() {
        // The fragment is kept so the menu action can reach it; before this runs it is null, and a
        // tap is consumed with no dialog.
        fragmentInvoke = new InviteFragment();
        return fragmentInvoke;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.invite_setting, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_invite) {
            if (fragmentInvoke != null) {
                fragmentInvoke.showInviteCodeDialog();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
