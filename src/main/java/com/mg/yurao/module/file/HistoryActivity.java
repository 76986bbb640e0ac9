/*
 * Shows the translation history in a HistoryFragment under the base toolbar, with a menu whose
 * clear-all item opens a confirm dialog. The fragment reference stored in getContentFragment is
 * what lets the menu handler build that dialog against the fragment.
 */
package com.mg.yurao.module.file;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.DialogActionListener;
import unnamed.DrawableResources;
import unnamed.FragmentActionListener;
import unnamed.HistoryFragment;
import unnamed.MessageDialog;

/**
 * 历史记录页面：容器 Activity，ActionBar + HistoryFragment
 */
public class HistoryActivity extends BaseToolbarActivity {

    /**
     * Null until getContentFragment runs, and replaced each time it is called.
     */
    public HistoryFragment historyFragment;

    @Override
    public final String getTitleText() {
        return getString(R.string.translation_history);
    }

    @Override
    public final Fragment getContentFragment() {
        historyFragment = new HistoryFragment();
        return historyFragment;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_clear_all) {
            // If the fragment does not exist yet, no dialog is shown, but the item is still
            // consumed.
            if (historyFragment != null) {
                // 清空全部历史前弹出确认框
                MessageDialog.Builder builder = new MessageDialog.Builder(historyFragment.requireContext());
                // The context, title, message and button texts all come from the fragment. It must
                // be attached, or requireContext throws.
                builder.iconRes = DrawableResources.ic_dialog_warning;
                builder.iconBackgroundRes = DrawableResources.bg_dialog_icon_primary;
                builder.title = historyFragment.getString(R.string.clear_history_title);
                builder.message = historyFragment.getString(R.string.history_clear_all_confirm);
                String confirmText = historyFragment.getString(R.string.confirm);
                // The confirm action is bound to historyFragment, while the cancel listener takes
                // no fragment.
                FragmentActionListener confirmListener = new FragmentActionListener(historyFragment, 2);
                builder.positiveText = confirmText;
                builder.positiveListener = confirmListener;
                String cancelText = historyFragment.getString(R.string.cancel);
                DialogActionListener cancelListener = new DialogActionListener(16);
                builder.negativeText = cancelText;
                builder.negativeListener = cancelListener;
                builder.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
