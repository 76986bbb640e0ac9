/*
 * Shows a screenshot translation record, received as a Parcelable under "extra_item", through a
 * TranslationDetailFragment, with the record's file name as the title. The edit item is inflated
 * only when the record has OCR data and its image file exists. On tap, the edit handler checks
 * again against the fragment's own item. It then hands the image path, OCR JSON, target language
 * and a target size to a task on the disk executor. Both getTitleText and getContentFragment
 * assign historyItem.
 */
package com.mg.yurao.module.history;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;

import unnamed.MessageBuilder2;
import unnamed.ScreenOcrEditTask;
import unnamed.ThreadPoolHolder;
import unnamed.TranslationDetailFragment;

/**
 * 截屏翻译详情页面Activity
 * 展示截屏翻译的详细内容
 */
public class ScreenTranslationDetailActivity extends BaseToolbarActivity {

    public static final int DEFAULT_INDEX;

    // 截屏历史项目
    public TranslationHistoryItem historyItem;
    // 截屏详情Fragment实例
    public TranslationDetailFragment screenFragment;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final Fragment getContentFragment() {
        // getTitleText also assigns historyItem, so it may already be set here. If there is no
        // Intent, null is passed to the fragment as is.
        if (historyItem == null) {
            historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        }
        Fragment fragment = new TranslationDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_item", historyItem);
        fragment.setArguments(bundle);
        // The fragment is kept so the edit handler can read its translationItem and resources.
        screenFragment = (TranslationDetailFragment) fragment;
        return fragment;
    }

    @Override
    public final String getTitleText() {
        // The extra is read again on every call, overwriting historyItem. The file name is used
        // only when it is non-empty.
        historyItem = getIntent() == null ? null : IntentCompat.getParcelableExtra(getIntent(), "extra_item", TranslationHistoryItem.class);
        return historyItem != null && !TextUtils.isEmpty(historyItem.getFileName()) ?
                historyItem.getFileName() : getString(R.string.screen_translation);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // 只有当有OCR数据且文件存在时才显示编辑按钮
        if (historyItem != null && historyItem.hasOcrData() &&
                !TextUtils.isEmpty(historyItem.getFilePath()) &&
                new File(historyItem.getFilePath()).exists()) {
            // If any condition fails, the edit item is not added, but super still adds whatever it
            // contributes.
            getMenuInflater().inflate(R.menu.menu_screen_detail, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_edit) {
            // 点击编辑按钮
            if (screenFragment == null || !screenFragment.isAdded()) {
                return true;
            }

            TranslationDetailFragment fragment = screenFragment;
            if (fragment != null && fragment.translationItem != null && fragment.translationItem.hasOcrData()) {
                final String imagePath = fragment.translationItem.getFilePath();
                // 检查图片文件是否存在
                if (TextUtils.isEmpty(imagePath) || !MessageBuilder2.fileExists(imagePath)) {
                    fragment.showToast(R.string.screenshot_not_found);
                    return true;
                }

                final String ocrDataJson = fragment.translationItem.getOcrDataJson();
                final String targetLanguage = fragment.translationItem.getTargetLanguage();

                // 在后台线程中处理图片
                // 计算目标尺寸（屏幕分辨率的2倍，且不低于1440x2560）
                int targetWidth = Math.max(fragment.getResources().getDisplayMetrics().widthPixels * 2, 1440);
                int targetHeight = Math.max(fragment.getResources().getDisplayMetrics().heightPixels * 2, 2560);

                // The image work runs off the main thread on the disk executor.
                ThreadPoolHolder.getInstance().diskExecutor.execute(new ScreenOcrEditTask(fragment, imagePath, targetWidth, targetHeight, ocrDataJson, targetLanguage));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
