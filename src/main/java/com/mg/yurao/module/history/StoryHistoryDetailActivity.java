/*
 * Shows a single story translation record, received as a Parcelable under "extra_item", through a
 * HistoryDetailFragment. The title is the record's file name, or the story translation string when
 * the name is missing or empty.
 */
package com.mg.yurao.module.history;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

import unnamed.HistoryDetailFragment;

/**
 * 剧情翻译历史记录详情页面Activity
 * 展示单个剧情翻译记录的详细内容
 */
public class StoryHistoryDetailActivity extends BaseToolbarActivity {

    public static final int DEFAULT_INDEX;

    // 剧情历史项目
    public TranslationHistoryItem historyItem;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final Fragment getContentFragment() {
        if (historyItem == null) {
            // The extra is read only if getTitleText has not already filled historyItem.
            historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }
        Fragment fragment = new HistoryDetailFragment();
        Bundle bundle = new Bundle();
        // A null item, from a missing Intent or extra, is passed under "arg_item" unchanged.
        bundle.putParcelable("arg_item", historyItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getTitleText() {
        // The extra is read again on each call, replacing historyItem.
        historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        return historyItem != null && !TextUtils.isEmpty(historyItem.getFileName()) ?
                historyItem.getFileName() : getString(R.string.story_translation);
    }
}
