/*
 * Hosts the cloud document translation screen and shows how many translation tasks are in progress
 * as a badge on a toolbar menu item. In onCreate the activity starts observing the in-progress
 * count from the task DAO. Counts can arrive before or after the menu exists. Each count is stored
 * in lastInProgressCount and drawn only once taskBadgeView has been found in the inflated menu.
 * Tapping the menu item or its custom action view opens DocTaskListActivity.
 */
package com.mg.yurao.module.file.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import java.util.Locale;

import unnamed.CloudTranslateFragment;
import unnamed.DocTranslateManager;

public class CloudTranslateActivity extends BaseToolbarActivity {
    /**
     * Stays null until onCreateOptionsMenu finds the badge inside the action view, so
     * showTaskBadge must only run after this null check.
     */
    public TextView taskBadgeView;

    /**
     * Latest in-progress count from the observer, kept until the badge view exists.
     */
    private Integer lastInProgressCount;

    @Override
    public final String getTitleText() {
        return getString(R.string.cloud_translate_title);
    }

    @Override
    public final Fragment getContentFragment() {
        return new CloudTranslateFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 观察进行中任务数量
        DocTranslateManager manager = DocTranslateManager.getInstance(this);
        // The observer is tied to this activity's lifecycle. A count that arrives while
        // taskBadgeView is still null is kept and shown once the menu is inflated.
        manager.taskDao.getInProgressCountLiveData().observe(this, count -> {
            lastInProgressCount = count;
            if (taskBadgeView != null) {
                showTaskBadge(count);
            }
        });
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cloud_translate, menu);

        MenuItem taskListItem = menu.findItem(R.id.action_task_list);
        if (taskListItem != null) {
            View actionView = taskListItem.getActionView();
            if (actionView != null) {
                taskBadgeView = actionView.findViewById(R.id.taskBadge);
                if (taskBadgeView != null) {
                    // If no count has arrived yet, lastInProgressCount is still null and
                    // showTaskBadge hides the badge.
                    showTaskBadge(lastInProgressCount);
                }
                // The item uses a custom action view, so this listener opens the task list
                // directly, the same as the onOptionsItemSelected branch does.
                actionView.setOnClickListener(v -> {
                    Intent intent = new Intent(CloudTranslateActivity.this, DocTaskListActivity.class);
                    startActivity(intent);
                });
            }
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_task_list) {
            Intent intent = new Intent(this, DocTaskListActivity.class);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showTaskBadge(Integer count) {
        // A null, zero or negative count hides the badge. For example, a count of 3 is shown as
        // "3" and 0 sets GONE.
        if (count != null && count > 0) {
            taskBadgeView.setText(String.format(Locale.getDefault(), "%d", count));
            taskBadgeView.setVisibility(View.VISIBLE);
        } else {
            taskBadgeView.setVisibility(View.GONE);
        }
    }
}
