/*
 * Hosts a ConversationHistoryDetailFragment for one day, which is chosen by a timestamp passed in
 * the launch Intent. The day's display text becomes the title. start packs both extras, and
 * getContentFragment and getTitleText read them back, falling back to 0 and the default history
 * title. The clear-all menu item asks the fragment to show a confirmation dialog.
 */
package com.mg.yurao.module.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.ConversationSyncCallback;
import unnamed.ConversationHistoryDetailFragment;

/**
 * 对话历史详情页面Activity
 * 展示特定日期的对话历史记录列表
 */
public class ConversationHistoryDetailActivity extends BaseToolbarActivity {

    // 对话历史详情Fragment实例
    public ConversationHistoryDetailFragment historyFragment;
    /**
     * Set from the binding in onCreate and emptied in onDestroy.
     */
    public ViewGroup fragmentContainer;

    /**
     * 启动对话历史详情Activity
     *
     * @param context       上下文对象
     * @param dateDisplay   日期显示文本
     * @param dateTimestamp 日期时间戳
     */
    public static void start(Context context, String dateDisplay, long dateTimestamp) {
        // These extra keys must match the ones read in getContentFragment and getTitleText.
        Intent intent = new Intent(context, ConversationHistoryDetailActivity.class);
        intent.putExtra("extra_date_timestamp", dateTimestamp);
        intent.putExtra("extra_date_display", dateDisplay);
        context.startActivity(intent);
    }

    @Override
    public final Fragment getContentFragment() {
        // 从Intent中获取日期时间戳
        long dateTimestamp = getIntent() != null ? getIntent().getLongExtra("extra_date_timestamp", 0) : 0;

        // The timestamp is forwarded under a different key, "arg_date_timestamp". A missing Intent
        // or extra sends 0.
        Bundle bundle = new Bundle();
        bundle.putLong("arg_date_timestamp", dateTimestamp);

        // The reference is kept so the clear-all menu handler can reach the fragment.
        historyFragment = new ConversationHistoryDetailFragment();
        historyFragment.setArguments(bundle);
        return historyFragment;
    }

    @Override
    public final String getTitleText() {
        String dateDisplay = getIntent() != null ? getIntent().getStringExtra("extra_date_display") : null;
        // A missing display extra falls back to the generic conversation history title.
        return dateDisplay != null ? dateDisplay : getString(R.string.conversation_history);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentContainer = mViewDataBinding.frameContainer;
    }

    @Override
    public final void onDestroy() {
        if (fragmentContainer != null) {
            // Child views are removed before super.onDestroy runs.
            fragmentContainer.removeAllViews();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_conversation_history_detail, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_clear_all) {
            // 清空所有记录
            if (historyFragment != null) {
                // If no fragment has been created yet, no dialog appears, but the tap is still
                // consumed by returning true.
                historyFragment.showTipsDialog(
                        historyFragment.getString(R.string.history_clear_all_confirm),
                        historyFragment.getString(R.string.clear_all),
                        historyFragment.getString(R.string.cancel),
                        new ConversationSyncCallback(historyFragment)

                );
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
