/*
 * Lists translation history in a TranslationHistoryFragmentV4 under a fixed title. An optional
 * file type travels from start through the Intent into the fragment's arguments. The clear-all
 * menu item asks that fragment to show a confirmation dialog that uses a TranslationClearCallback.
 */
package com.mg.yurao.module.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.TranslationClearCallback;

/**
 * 翻译历史记录页面Activity
 * 展示用户的翻译历史记录列表
 */
public class TranslationHistoryActivity extends BaseToolbarActivity {

    // 翻译历史记录Fragment实例
    public TranslationHistoryFragmentV4 historyFragment;

    /**
     * 启动翻译历史页面
     *
     * @param context  上下文对象
     * @param fileType 文件类型（可选）
     */
    public static void start(Context context, String fileType) {
        Intent intent = new Intent(context, TranslationHistoryActivity.class);
        // A null file type leaves the extra out, so getContentFragment reads null and puts no
        // "arg_file_type" key.
        if (fileType != null) {
            intent.putExtra("extra_file_type", fileType);
        }
        context.startActivity(intent);
    }

    @Override
    public final Fragment getContentFragment() {
        // 从Intent中获取fileType参数
        String fileType = getIntent() != null ? getIntent().getStringExtra("extra_file_type") : null;
        Bundle bundle = new Bundle();
        // The fragment always gets a Bundle, even an empty one when no file type was given.
        if (fileType != null) {
            bundle.putString("arg_file_type", fileType);
        }
        // The fragment is kept so the clear-all handler can call showTipsDialog on it.
        historyFragment = new TranslationHistoryFragmentV4();
        historyFragment.setArguments(bundle);
        return historyFragment;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.translation_history);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // 加载菜单资源文件
        getMenuInflater().inflate(R.menu.menu_history, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_clear_all) {
            // 清空所有记录
            if (historyFragment != null) {
                // If the fragment is null, no dialog appears, but the item still counts as
                // handled.
                historyFragment.showTipsDialog(
                        historyFragment.getString(R.string.history_clear_all_confirm),
                        historyFragment.getString(R.string.clear_all),
                        historyFragment.getString(R.string.cancel),
                        new TranslationClearCallback(historyFragment)

                );
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
