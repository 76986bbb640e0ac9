/*
 * Shows a single subtitle translation record, received as a Parcelable under "extra_item", through
 * a TranslationHistoryDetailFragment. The title is the record's file name, or the subtitle
 * translation string when that name is null or empty.
 */
package com.mg.yurao.module.history;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

import unnamed.TranslationHistoryDetailFragment;

/**
 * 字幕翻译历史详情页面Activity
 * 展示字幕翻译的详细内容
 */
public class SubtitleHistoryDetailActivity extends BaseToolbarActivity {

    public static final int DEFAULT_INDEX;

    // 历史项目
    public TranslationHistoryItem historyItem;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final Fragment getContentFragment() {
        if (historyItem == null) {
            // The extra is read only when getTitleText has not already set historyItem.
            historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }
        Fragment fragment = new TranslationHistoryDetailFragment();
        Bundle bundle = new Bundle();
        // A null item is still put under "arg_item" when there is no Intent or extra.
        bundle.putParcelable("arg_item", historyItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getTitleText() {
        // Each call re-reads the extra and overwrites historyItem before choosing the title.
        historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        return historyItem != null && !TextUtils.isEmpty(historyItem.getFileName()) ?
                historyItem.getFileName() : getString(R.string.subtitle_translation);
    }
}
