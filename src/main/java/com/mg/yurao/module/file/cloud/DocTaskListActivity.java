/*
 * Shows the document translation task list in a fragment, with a menu action that clears every
 * task after the user confirms. getContentFragment stores the fragment it creates, and the menu
 * handler later reaches the task DAO and executor through that fragment's repository. The
 * clear-all item starts hidden when the menu is built.
 */
package com.mg.yurao.module.file.cloud;

import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.DocTaskListFragment;

public class DocTaskListActivity extends BaseToolbarActivity {

    public DocTaskListFragment taskListFragment;
    public MenuItem clearAllItem;

    @Override
    public final String getTitleText() {
        return getString(R.string.doc_task_list_title);
    }

    @Override
    public final Fragment getContentFragment() {
        // Kept so the clear-all handler can use this fragment's repository. A new fragment
        // replaces the stored one on each call.
        taskListFragment = new DocTaskListFragment();
        return taskListFragment;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_doc_task_list, menu);
        clearAllItem = menu.findItem(R.id.action_clear_all);
        if (clearAllItem != null) {
            // Hidden by default, so the clear-all action only appears once something makes it
            // visible.
            clearAllItem.setVisible(false);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear_all) {
            // The dialog needs the fragment's context, so nothing is shown while the fragment is
            // detached. The tap still counts as handled.
            if (taskListFragment != null && taskListFragment.isAdded()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(taskListFragment.requireContext());
                builder.setTitle(R.string.doc_task_clear_all_confirm_title);
                builder.setMessage(R.string.doc_task_clear_all_confirm_message);
                // deleteAll runs on the repository's executor rather than the UI thread, and only
                // after the positive button is pressed.
                builder.setPositiveButton(R.string.clear_all, (dialog, which) ->
                        taskListFragment.repository.executor.execute(() -> taskListFragment.repository.taskDao.deleteAll()));
                builder.setNegativeButton(R.string.cancel, null);
                builder.show();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
