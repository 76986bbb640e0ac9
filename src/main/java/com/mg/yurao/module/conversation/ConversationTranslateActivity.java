/*
 * Hosts the conversation translation screen. The base toolbar activity shows the title string and
 * a ConversationFragment built here with null language arguments and hideTitle set.
 */
package com.mg.yurao.module.conversation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.ConversationFragment;

public class ConversationTranslateActivity extends BaseToolbarActivity {
    @Override
    public final String getTitleText() {
        return getString(R.string.title_conversation_translate);
    }

    @Override
    public final Fragment getContentFragment() {
        Bundle bundle = new Bundle();
        // Source and destination are put in as null keys, so the fragment gets no preset language
        // pair from this screen.
        bundle.putString("source", null);
        bundle.putString("dest", null);
        bundle.putBoolean("hideTitle", true);
        Fragment fragment = new ConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
