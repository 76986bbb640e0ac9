/*
 * Shows two image pages backed by the shared FileBitmapUtils holder and saves the holder's bitmaps
 * from the toolbar menu. onCreate builds two ImageFragment pages that differ only in their "type"
 * argument (0, then 1) and turns swiping off, so pages change only through the statusText and
 * footerText clicks, whose colours mark the current page. Saving checks storage permission below
 * API 30, builds a timestamped name from the holder's fileName and runs an export task on the IO
 * executor. The outcome comes back through LiveData observed on this activity.
 */
package com.mg.yurao.module.file.pdf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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
import java.util.List;

import unnamed.ActionClickListener2;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.App;
import unnamed.UnifiedBaseDialog;
import unnamed.ChangeHandler;
import unnamed.DispatchTask3;
import unnamed.FileNameUtils;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import unnamed.FragmentListAdapter;
import unnamed.ImageFragment;
import unnamed.MultiFactory3;
import unnamed.MultiTypeFactory;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.BackgroundResultHolder;
import unnamed.SwitchClickListener;
import unnamed.SwitchRunnable3;
import unnamed.ViewPagerBinding;

/**
 * Preview screen with two image tabs (source and translation) in one pager. Both tabs and the save
 * action read from the shared FileBitmapUtils holder.
 */
public class PdfImagePreviewActivity extends BaseActivity<ViewPagerBinding> {

    public static final int DEFAULT_TAB = 0;
    public FragmentListAdapter pagerAdapter;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public UnifiedBaseDialog dialog;
    /**
     * Registered as a field initialiser, so it exists before the activity is started, as
     * registerForActivityResult requires; when the permission request returns, the save runs.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), uri -> saveImagesAsPdf());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        //让界面不要顶头（沉浸时）
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.viewPager, new MultiTypeFactory(11));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, new MultiFactory3(15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(mViewDataBinding.toolbar, "");
        // Clearing first leaves exactly the two pages built below: source at index 0 and
        // translation at index 1, the indices the tab helpers use.
        fragments.clear();
        Bundle sourceBundle = new Bundle();
        sourceBundle.putInt("type", 0);
        ImageFragment sourceFragment = new ImageFragment();
        sourceFragment.setArguments(sourceBundle);
        fragments.add(sourceFragment);
        Bundle transBundle = new Bundle();
        transBundle.putInt("type", 1);
        ImageFragment transFragment = new ImageFragment();
        transFragment.setArguments(transBundle);
        fragments.add(transFragment);
        ArrayList<String> mTabs = new ArrayList<>();
        mTabs.add(getString(R.string.file_source_str));
        mTabs.add(getString(R.string.file_translate_str));
        if (mTabs != null && !mTabs.isEmpty()) {
            // The adapter is created once per activity instance and gets this activity's fragment
            // manager and lifecycle.
            if (pagerAdapter == null) {
                pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // With swiping off, pages change only through the header clicks and the helpers below,
            // which also recolour the headers.
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(pagerAdapter);
            // mTabs holds two labels, so a limit of 2 keeps both pages created while the other is
            // shown.
            mViewDataBinding.viewPager.setOffscreenPageLimit(mTabs.size());
            mViewDataBinding.viewPager.setCurrentItem(DEFAULT_TAB);
            mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
            mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
            mViewDataBinding.statusText.setOnClickListener(new SwitchClickListener(this, 8));
            mViewDataBinding.footerText.setOnClickListener(new ActionClickListener2(this, 16));
        }
        FileBitmapUtils bean = FileBitmapUtils.getInstance();
        // The runnable is posted only when the holder is marked translated and has at least one
        // bitmap. Posting queues it on the main thread, so it runs after onCreate returns.
        if (bean.translated) {
            List<Bitmap> list = bean.getBitmaps();
            if (list != null && !list.isEmpty()) {
                mViewDataBinding.viewPager.post(new SwitchRunnable3(this, 8));
            }
        }
    }

    /**
     * These static helpers act on the activity they are given. Page 0 pairs with statusText and
     * page 1 with footerText, and the selected header gets color_2871ff while the other gets
     * color_333333.
     */
    public static void selectSourceTab(PdfImagePreviewActivity activity) {
        activity.mViewDataBinding.viewPager.setCurrentItem(0);
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    public static void selectTranslateTab(PdfImagePreviewActivity activity) {
        activity.mViewDataBinding.viewPager.setCurrentItem(1);
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    // 生命周期方法：在Activity创建时填充菜单项
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    // 生命周期方法：处理菜单项的点击事件
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_save) {
            // 请求存储权限
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                return true;
            }
            saveImagesAsPdf();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on the main thread and only starts the work. Example: fileName "Report.v2.PDF" gives
     * lastDotIndex 9, ext "pdf" and firstPart "Report.v2", so newName is the sanitized "Report.v2"
     * + "_" + current millis + ".pdf".
     */
    public final void saveImagesAsPdf() {
        FileBitmapUtils detector = FileBitmapUtils.getInstance();
        String fileName = detector.fileName;
        if (TextUtils.isEmpty(fileName)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();
        int lastDotIndex = fileName.lastIndexOf(".");
        // 最后一个点的索引，这样解决找不到后缀的问题
        if (lastDotIndex <= 0) {
            // lastIndexOf gives -1 for a name with no dot and 0 for one like ".pdf"; both stop
            // here and close the wait dialog opened above.
            hideWaitDialog();
            return;
        }
        String ext = fileName.substring(lastDotIndex + 1).toLowerCase();
        // 后缀名
        String firstPart = fileName.substring(0, lastDotIndex);
// 获取第一部分文件名，替换非法字符
        String newFileNameFirstPart = FileNameUtils.sanitizeFileName(firstPart);
// 拼接新的文件名
        String newName = newFileNameFirstPart + "_" + System.currentTimeMillis() + "." + ext;
        List<Bitmap> bitmapList = detector.getBitmaps();
        LiveData liveData = new BackgroundResultHolder<>();
        // The task gets the LiveData, the constant 3, the new name and the holder's bitmap list,
        // and runs off the main thread.
        App.executorHolder.getInstance().ioExecutor.execute(new DispatchTask3(liveData, 3, newName, bitmapList));
        // Observing after execute still gets the result, because LiveData hands an active observer
        // its latest value; delivery is tied to this activity's lifecycle.
        liveData.observe(this, new ChangeHandler(this, 2));
    }

    /**
     * 显示翻译结果
     */
    public final void showTranslateTab() {
        if (mViewDataBinding != null && mViewDataBinding.viewPager != null) {
            mViewDataBinding.viewPager.setCurrentItem(1);
            mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
            mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
        }
    }
}
