/*
 * Shows a source page and a translation page backed by the shared FileBitmapUtils holder and saves
 * the holder's translated text from the toolbar menu. Swiping is off, and the statusText and
 * footerText clicks switch pages, with colour marking the current one. Saving checks storage
 * permission below API 30, builds a timestamped name from the holder's fileName and runs an export
 * task on the IO executor with translatedText. The outcome returns through LiveData observed on
 * this activity. showSaveResult then shows a success dialog that offers to copy the path, or a
 * failure dialog.
 */
package com.mg.yurao.module.file.pdf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;

import java.util.ArrayList;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.App;
import unnamed.UnifiedBaseDialog;
import unnamed.CallbackRunner;
import unnamed.ClickHandler;
import unnamed.ComicExportTask;
import unnamed.ConfigClickListener;
import unnamed.CopyTextListener;
import unnamed.Dispatcher;
import unnamed.DialogFactory;
import unnamed.FileNameUtils;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import unnamed.FragmentListAdapter;
import unnamed.ModeObserver;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.BackgroundResultHolder;
import unnamed.StringResources;
import unnamed.StringUtil2;
import unnamed.TextTranslationFragment;
import unnamed.TranslationFragment;
import unnamed.ViewPagerBinding;

/**
 * 文中预览
 */
public class PdfTextPreviewActivity extends BaseActivity<ViewPagerBinding> {

    public static final int DEFAULT_TAB = 0;
    public FragmentListAdapter pagerAdapter;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public UnifiedBaseDialog dialog;
    /**
     * Created at field initialisation, before the activity starts, as registerForActivityResult
     * requires; when the permission request returns, the text save runs.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), uri -> saveTextAsFile());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        //让界面不要顶头（沉浸时）
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.viewPager, new StringUtil2(15));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, new Dispatcher(16));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(mViewDataBinding.toolbar, "");
        // After the clear, index 0 is TextTranslationFragment and index 1 is TranslationFragment;
        // the header helpers and showTranslateTab depend on this order.
        fragments.clear();
        fragments.add(new TextTranslationFragment());
        fragments.add(new TranslationFragment());
        ArrayList<String> mTabs = new ArrayList<>();
        mTabs.add(getString(R.string.file_source_str));
        mTabs.add(getString(R.string.file_translate_str));
        if (mTabs != null && !mTabs.isEmpty()) {
            if (pagerAdapter == null) {
                pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // Pages change only through the header clicks and the helper methods.
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(pagerAdapter);
            // Two labels give a limit of 2, so both fragments stay created while either one is
            // shown.
            mViewDataBinding.viewPager.setOffscreenPageLimit(mTabs.size());
            mViewDataBinding.viewPager.setCurrentItem(DEFAULT_TAB);
            mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
            mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
            mViewDataBinding.statusText.setOnClickListener(new ConfigClickListener(this, 9));
            mViewDataBinding.footerText.setOnClickListener(new ClickHandler(this, 9));
        }
        FileBitmapUtils bean = FileBitmapUtils.getInstance();
        // The task is posted only when the holder comes from the history (as in TextPreviewActivity)
        // and its text is non-empty. Posting makes it run after this setup has finished.
        if (bean.fromHistory) {
            if (!TextUtils.isEmpty(bean.translatedText)) {
                mViewDataBinding.viewPager.post(new CallbackRunner(this, 6));
            }
        }
    }

    /**
     * These static helpers act on the activity they are given. Page 0 pairs with statusText and
     * page 1 with footerText, and each call recolours both headers: color_2871ff for the selected
     * one, color_333333 for the other.
     */
    public static void selectSourceTab(PdfTextPreviewActivity activity) {
        activity.mViewDataBinding.viewPager.setCurrentItem(0);
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    public static void selectTranslateTab(PdfTextPreviewActivity activity) {
        activity.mViewDataBinding.viewPager.setCurrentItem(1);
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return true;
            }
            saveTextAsFile();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts the save on the main thread and returns at once. Example: fileName "notes.pdf" gives
     * lastDotIndex 5, ext "pdf" and firstPart "notes", so the new name is the sanitized "notes",
     * then "_", the current millis and ".pdf". The content written is translatedText.
     */
    public final void saveTextAsFile() {
        FileBitmapUtils detector = FileBitmapUtils.getInstance();
        String fileName = detector.fileName;
        if (TextUtils.isEmpty(fileName)) {
            // A null or empty name leaves nothing to build the output name from, so saving stops
            // before the wait dialog opens.
            hideWaitDialog();
            return;
        }
        showWaitDialog();
        int lastDotIndex = fileName.lastIndexOf(".");// 最后一个点的索引，这样解决找不到后缀的问题
        // A result of -1 (no dot) or 0 (a name like ".txt") ends the save and closes the wait
        // dialog shown above.
        if (lastDotIndex <= 0) {
            hideWaitDialog();
            return;
        }
        String ext = fileName.substring(lastDotIndex + 1).toLowerCase();// 后缀名
        String firstPart = fileName.substring(0, lastDotIndex);// 获取第一部分文件名
        String newFileNameFirstPart = FileNameUtils.sanitizeFileName(firstPart); // 替换非法字符
        String newName = newFileNameFirstPart + "_" + System.currentTimeMillis() + "." + ext;
        // 拼接新的文件名
        String content = detector.translatedText;
        LiveData liveData = new BackgroundResultHolder<>();
        // The task receives the LiveData, the new name, the text and the constant 1, and runs off
        // the main thread.
        App.executorHolder.getInstance().ioExecutor.execute(new ComicExportTask(liveData, newName, content, 1));
        // Observing after execute does not miss the result, because LiveData gives an active
        // observer its latest value and delivers only while this activity's lifecycle allows.
        liveData.observe(this, new ModeObserver(this, 4));
    }


    /**
     * Any earlier dialog is dismissed first, so the field holds only the dialog now shown. On
     * success the message is the success text, a colon and path; the copy action's listener
     * receives path, and null is passed for the second action. On failure path is unused and a
     * one-button dialog appears.
     */
    public final void showSaveResult(String path, boolean success) {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (success) {
            String message = getString(R.string.history_save_successfull_str) + ":" + path;
            dialog = DialogFactory.createTwoButtonDialog(this, getString(StringResources.tips_title_str), message
                    , getString(R.string.history_copy_str)
                    , getString(StringResources.translate_cancel), new CopyTextListener(this, path, 0), null);
            return;
        }
        String message = getString(R.string.history_save_fail_str);
        dialog = DialogFactory.createOkDialog(this, getString(StringResources.tips_title_str), message, null);
    }

    /**
     * 显示翻译结果
     */
    public final void showTranslateTab() {
        // The null guards cover a missing binding or pager; otherwise this does what
        // selectTranslateTab does, on this instance.
        if (mViewDataBinding != null && mViewDataBinding.viewPager != null) {
            mViewDataBinding.viewPager.setCurrentItem(1);
            mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
            mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
        }
    }
}
