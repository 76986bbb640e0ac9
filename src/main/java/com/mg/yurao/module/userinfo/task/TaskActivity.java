/*
 * Hosts the task center screen: the toolbar base activity shows a new TaskFragment as its content
 * and takes its title from a string resource.
 */
package com.mg.yurao.module.userinfo.task;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.TaskFragment;

public class TaskActivity extends BaseToolbarActivity {
    @Override
    public final Fragment getContentFragment() {
        return new TaskFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.task_center_title);
    }
}
