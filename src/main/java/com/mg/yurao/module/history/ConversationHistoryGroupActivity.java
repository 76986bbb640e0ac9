/*
 * Hosts a ConversationHistoryFragment that lists conversation history by date, under a fixed
 * title. The clear-all menu item asks that fragment to confirm through a
 * ConversationGroupClearCallback. The container's child views are removed when the activity is
 * destroyed.
 */
package com.mg.yurao.module.history;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.ConversationGroupClearCallback;
import unnamed.ConversationHistoryFragment;

/**
 * 对话历史分组页面Activity
 * 按日期分组展示对话历史记录
 */
public class ConversationHistoryGroupActivity extends BaseToolbarActivity {

    /**
     * Constant 0, set in the static block below.
     */
    public static final int DEFAULT_INDEX;

    // 对话历史分组Fragment实例
    public ConversationHistoryFragment groupFragment;
    // Fragment容器
    public android.view.ViewGroup fragmentContainer;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final Fragment getContentFragment() {
        // A new fragment is made on each call, and the last one is kept for the menu handler.
        groupFragment = new ConversationHistoryFragment();
        return groupFragment;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.conversation_history);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContainer = mViewDataBinding.frameContainer;
    }

    @Override
    public final void onDestroy() {
        if (fragmentContainer != null) {
            // The container is captured in onCreate, so it is null only if onCreate never reached
            // that line.
            fragmentContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation_history_group, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_clear_all) {

            if (groupFragment != null) {
                // With no fragment, the tap does nothing but is still reported as handled.
                groupFragment.showTipsDialog(
                        groupFragment.getString(R.string.history_clear_all_confirm),
                        groupFragment.getString(R.string.clear_all),
                        groupFragment.getString(R.string.cancel),
                        new ConversationGroupClearCallback(groupFragment)

                );
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
