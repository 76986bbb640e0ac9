/*
 * Supplies the feedback screen to the shared toolbar activity, returning a new FeedbackFragment as
 * content and the feedback action string as its title.
 */
package com.mg.yurao.module.setting.feedback;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

/**
 * 意见反馈Activity
 */
public class FeedbackActivity extends BaseToolbarActivity {

    @Override
    public final String getTitleText() {
        return getString(R.string.action_facebook);
    }

    @Override
    public final Fragment getContentFragment() {
        return new FeedbackFragment();
    }
}
