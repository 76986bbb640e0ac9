/*
 * Shows one text translation record, received as a Parcelable under "extra_item", in a
 * TextHistoryDetailFragment, and offers a save action. Save checks, in order, that the fragment is
 * attached, that its item and translated text exist, and whether a result file already exists.
 * Only when no such file exists does it show a non-cancelable progress dialog. It then calls
 * TranslationExporter with a callback that receives that dialog.
 */
package com.mg.yurao.module.history;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

import unnamed.ExportResultCallback;
import unnamed.MessageBuilder2;
import unnamed.TextHistoryDetailFragment;
import unnamed.TranslationExporter;

/**
 * 历史记录详情页面Activity
 * 展示单个翻译历史记录的详细内容（原文和译文）
 */
public class TranslationHistoryDetailActivity extends BaseToolbarActivity {

    /**
     * Constant 0, assigned in the static block.
     */
    public static final int DEFAULT_INDEX;

    // 历史记录项
    public TranslationHistoryItem historyItem;
    // 历史记录详情Fragment实例
    public TextHistoryDetailFragment detailFragment;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final Fragment getContentFragment() {
        // The extra is read here only if getTitleText has not already set historyItem.
        if (historyItem == null) {
            historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }

        TextHistoryDetailFragment fragment = new TextHistoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_item", historyItem);
        fragment.setArguments(bundle);
        // The fragment is kept so the save handler can read its translationItem.
        detailFragment = fragment;
        return fragment;
    }

    @Override
    public final String getTitleText() {
        historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        return historyItem != null && !TextUtils.isEmpty(historyItem.getFileName()) ?
                historyItem.getFileName() : getString(R.string.translation_history);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // 加载菜单资源文件
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // 保存文件
            TextHistoryDetailFragment fragment = detailFragment;
            // If the fragment is detached or has no context, the tap is consumed with no feedback.
            if (fragment != null && fragment.isAdded() && fragment.getContext() != null) {
                // The save reads the fragment's item, not this activity's historyItem.
                TranslationHistoryItem translationItem = fragment.translationItem;
                if (translationItem == null) {
                    Toast.makeText(fragment.getContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                    return true;
                }
                // An empty translation gets the same toast as a missing item.
                if (TextUtils.isEmpty(translationItem.getTranslatedText())) {
                    Toast.makeText(fragment.getContext(), R.string.no_content_to_share, Toast.LENGTH_SHORT).show();
                    return true;
                }
                // 结果文件已存在时直接提示路径
                String resultFilePath = fragment.translationItem.getResultFilePath();
                // If an earlier export file still exists, its path is shown in a long toast
                // instead of exporting again.
                if (!TextUtils.isEmpty(resultFilePath) && MessageBuilder2.fileExists(resultFilePath)) {
                    Toast.makeText(fragment.getContext(), fragment.getString(R.string.file_save_success) + ": " + resultFilePath, Toast.LENGTH_LONG)
                            .show();
                    return true;
                }
                ProgressDialog dialog = new ProgressDialog(fragment.getContext());
                dialog.setMessage(fragment.getString(R.string.generating_file));
                // A non-cancelable dialog cannot be dismissed by the user while the export runs.
                // It is handed to ExportResultCallback together with the fragment.
                dialog.setCancelable(false);
                dialog.show();
                // getContext was checked as non-null above, so requireContext does not throw here.
                TranslationExporter.exportTranslation(fragment.requireContext(), fragment.translationItem, new ExportResultCallback(fragment, dialog));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
