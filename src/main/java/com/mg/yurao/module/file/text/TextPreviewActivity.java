/*
 * Shows a two-page pager with the source text on page 0 and the translated text on page 1, and
 * lets the user save the translated text as a .txt file. onCreate builds both fragments and the
 * adapter, then marks the active page label blue and the other dark grey. Swiping is disabled, so
 * pages change through setCurrentItem calls like those in the switch methods. The translated text
 * comes from the shared FileBitmapUtils singleton, which drives both the initial page choice and
 * the save. Saving writes on the I/O executor and passes the result back through a
 * BackgroundResultHolder observed by this activity.
 */
package com.mg.yurao.module.file.text;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import unnamed.ContentPaddingListener;
import com.mg.yurao.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.ActionRunnable3;
import unnamed.ActionUtil;
import unnamed.App;
import unnamed.UnifiedBaseDialog;
import unnamed.ClickHandler13;
import unnamed.ColorClickListener;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import unnamed.FragmentListAdapter;
import unnamed.MultiCallbackAdapter;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.RecordFactory8;
import unnamed.BackgroundResultHolder;
import unnamed.ResultObserver2;
import unnamed.SaveTextTask;
import unnamed.TextTranslationFragment;
import unnamed.TranslationFragment;
import unnamed.ViewPagerBinding;
import androidx.activity.result.ActivityResultLauncher;

/**
 * 文件预览结果页面的Activity，主要用于展示原文和翻译后的文本内容。
 * 用户可以预览原文、查看翻译结果，并将翻译内容保存为本地文件。
 */
public class TextPreviewActivity extends BaseActivity<ViewPagerBinding> {

    // 存储Tab对应的Fragment
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the source page, the same value onCreate passes to setCurrentItem.
     */
    public static final int DEFAULT_TAB;
    // ViewPager适配器
    public FragmentListAdapter pagerAdapter;
    public UnifiedBaseDialog helper;

    // 存储权限申请
    public final ActivityResultLauncher<String> storagePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new MultiCallbackAdapter(this)
    );

    static {
        DEFAULT_TAB = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        // 为viewPager设置WindowInsets监听接口
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.viewPager, new ContentPaddingListener(0));
        // 为toolbar设置WindowInsets监听接口
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, new ContentPaddingListener(14));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar(mViewDataBinding.toolbar, "");
        // 初始化Fragment数据源
        fragments.clear();
        // The order of adding sets the page indexes: 0 is the source fragment and 1 is the
        // translation fragment, and the switch methods rely on this. Clearing first keeps the list
        // at exactly two entries if onCreate runs again on this instance.
        fragments.add(new TextTranslationFragment());
        fragments.add(new TranslationFragment());

        // 初始化Tab标题
        ArrayList<String> tabs = new ArrayList<>();
        // The list always holds two titles, so the branch below always runs; its size also sets
        // the offscreen limit.
        tabs.add(getString(R.string.file_source_str));
        tabs.add(getString(R.string.file_translate_str));

        if (!tabs.isEmpty()) {
            // 初始化适配器
            if (pagerAdapter == null) {
                // The adapter is created only once and wraps the same fragments list, so it sees
                // the two fragments added above.
                pagerAdapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // 设置ViewPager属性
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(pagerAdapter);
            // The limit equals the page count, which is 2, so both fragments stay alive when the
            // user switches between them.
            mViewDataBinding.viewPager.setOffscreenPageLimit(tabs.size());
            // 设置默认Tab
            mViewDataBinding.viewPager.setCurrentItem(0);

            // 设置Tab颜色与点击事件
            mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
            // Blue marks the selected label and 333333 grey marks the other; the switch methods
            // swap the same pair of colors.
            mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
            mViewDataBinding.statusText.setOnClickListener(new ColorClickListener(this,9));
            mViewDataBinding.footerText.setOnClickListener(new ClickHandler13(this,15
            ));
        }

        // 如果需要显示翻译且已有文本，自动切换到翻译Tab
        FileBitmapUtils selectedItem = FileBitmapUtils.getInstance();
        // The app opens on the translated page only when the item came from history and already
        // has translated text. The action is posted to the pager's queue, so it runs after
        // onCreate returns and the adapter is attached.
        if (selectedItem.fromHistory && !TextUtils.isEmpty(selectedItem.translatedText)) {
            mViewDataBinding.viewPager.post(new ActionRunnable3(this,13));
        }
    }

    /**
     * 切换到翻译Tab
     */
    public static void switchToTranslateTab(TextPreviewActivity activity) {
        // Static form of showTranslateTab that takes the activity explicitly; it selects page 1
        // and turns the footer label blue.
        activity.mViewDataBinding.viewPager.setCurrentItem(1);
        activity.mViewDataBinding.footerText
                .setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.statusText
                .setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    /**
     * 切换到原文Tab
     */
    public static void switchToSourceTab(TextPreviewActivity activity) {
        // Reverse of switchToTranslateTab: it selects page 0 and turns the status label blue.
        activity.mViewDataBinding.viewPager.setCurrentItem(0);
        activity.mViewDataBinding.statusText
                .setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.footerText
                .setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    /**
     * 切换到翻译Tab
     */
    public final void showTranslateTab() {
        // Same effect as switchToTranslateTab, called on this instance.
        mViewDataBinding.viewPager.setCurrentItem(1);
        mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
        mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
    }

    /**
     * 创建选项菜单
     *
     * @param menu 菜单对象
     * @return 是否成功创建菜单
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // 加载菜单资源文件
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    /**
     * 处理选项菜单的点击事件
     *
     * @param item 菜单项
     * @return 是否处理了该事件
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Below Android 11 (API 30), writing needs WRITE_EXTERNAL_STORAGE, so the app requests it
        // and the launcher's callback gets the answer. On newer versions it saves directly. The
        // item is consumed in both cases.
        if (id == R.id.action_save) {
            // 保存结果到文件

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                saveTranslatedFile();
            }
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 将文本保存到文件
     */
    public final void saveTranslatedFile() {
        FileBitmapUtils selectedItem = FileBitmapUtils.getInstance();
        // With no translated text, nothing is written and any wait dialog shown earlier is hidden.
        if (TextUtils.isEmpty(selectedItem.translatedText)) {
            hideWaitDialog();
            return;
        }

        showWaitDialog();
        Context appContext = getApplicationContext();
        String text = selectedItem.translatedText;
        // A millisecond timestamp gives each save a different name, such as
        // translated_text_<millis>.txt.
        String fileName = "translated_text_" + System.currentTimeMillis() + ".txt";
        BackgroundResultHolder resultHolder = new BackgroundResultHolder<>();
        // 在后台线程中写入文件，结果通过resultHolder回传
        App.executors.getInstance().ioExecutor.execute(new SaveTextTask(text, resultHolder, fileName, appContext));
        // The write task is already queued when the observer is added, and the holder carries its
        // outcome back to this activity.
        resultHolder.observe(this, new ResultObserver2(this, 3));
    }
}
