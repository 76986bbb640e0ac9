/*
 * Shows a loaded document in a two-page pager, with the source at index 0 and the translation at
 * index 1. Swiping is off, so only setCurrentItem calls in the tab-switch methods change the page,
 * and two text labels are recoloured to mark the active page. The document comes from the
 * FileBitmapUtils singleton: onCreate checks it for text before posting a task to the pager, and
 * saveDocument turns it into DocumentItem blocks. Saving starts from the toolbar menu. Below
 * Android 11 it first needs the write-storage permission, and the result of the background write
 * arrives through a lifecycle-bound LiveData observer.
 */
package com.mg.yurao.module.file.doc;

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
import java.util.HashSet;
import java.util.List;

import unnamed.ClickDispatcher;
import unnamed.FragmentListAdapter;
import unnamed.App;
import unnamed.ViewClickDispatcher;
import unnamed.FileNameUtils;
import unnamed.TypeDispatcher;
import unnamed.DocTranslateFragment;
import unnamed.DocumentItem;
import unnamed.TextStyle;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.MultiFactory;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.LiveDataObserver2;
import unnamed.SettingClickListener;
import unnamed.BackgroundResultHolder;
import unnamed.MultiTaskRunnable4;
import unnamed.UnifiedBaseDialog;
import unnamed.ViewPagerBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import unnamed.MultiCallback;
import unnamed.ContentPaddingListener;

/**
 * 文档内容预览
 */
public class DocPreviewActivity extends BaseActivity<ViewPagerBinding> {
    /**
     * Page list handed to the adapter; its order fixes the page indices, so index 0 must stay the
     * source page and index 1 the translation page used by the tab-switch methods.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentListAdapter adapter;
    public UnifiedBaseDialog pageHolder;
    /**
     * Index of the source page in fragments; the translation page is index 1.
     */
    public static final int SOURCE_TAB = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.viewPager, new ContentPaddingListener(0));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, new TypeDispatcher(5));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(mViewDataBinding.toolbar,"");
        // Cleared before refilling so the list holds exactly the two pages created here.
        fragments.clear();
        fragments.add(new DocPreviewFragment());
        fragments.add(new DocTranslateFragment());
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.file_source_str));
        titles.add(getString(R.string.file_translate_str));
        if (!titles.isEmpty()) {
            // The adapter is built only when none exists yet.
            if (adapter == null) {
                adapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
            }
            // Swiping is turned off, so the visible page changes only through setCurrentItem.
            mViewDataBinding.viewPager.setUserInputEnabled(false);
            mViewDataBinding.viewPager.setAdapter(adapter);
            // With titles.size() being 2, both pages stay alive while off screen, so switching
            // tabs does not rebuild either fragment.
            mViewDataBinding.viewPager.setOffscreenPageLimit(titles.size());
            mViewDataBinding.viewPager.setCurrentItem(0);
            // statusText labels the source page and footerText the translation page; the active
            // one gets color_2871ff and the other color_333333, matching the start page 0.
            mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
            mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
            mViewDataBinding.statusText.setOnClickListener(new ClickDispatcher(this,6));
            mViewDataBinding.footerText.setOnClickListener(new ViewClickDispatcher(this,6));
        }
        // flag becomes true only when the singleton reports a loaded document and at least one
        // element has non-empty text; a null list, an empty list or all-blank elements leave it
        // false.
        boolean flag = false;
        FileBitmapUtils detector = FileBitmapUtils.getInstance();
        if (detector.docLoaded){
            List<DocElement> sources = detector.docElements;
            if (sources != null && !sources.isEmpty()){
                // Only act when at least one block carries text
                for (DocElement item : sources) {
                    if (!TextUtils.isEmpty(item.text)){
                        flag = true;
                        break;
                    }
                }
            }
        }
        if (flag){
            // Posted to the pager's message queue, so the task runs on the UI thread after the
            // work already queued there, such as the pager's pending layout.
            mViewDataBinding.viewPager.post(new SettingClickListener(this,1));
        }
    }

    /**
     * Static helpers that take the activity explicitly; each one sets the page and swaps the two
     * label colours together, so the highlighted label always matches the shown page.
     */
    public static void switchToTranslateTab(DocPreviewActivity activity){
        activity.mViewDataBinding.viewPager.setCurrentItem(1);
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    public static void switchToSourceTab(DocPreviewActivity activity){
        activity.mViewDataBinding.viewPager.setCurrentItem(0);
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.file_save, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Below Android 11 saving needs the legacy storage permission
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Without the permission, the request is launched and the tap ends here;
                    // nothing is saved on this path, and what follows is left to the callback
                    // registered in permissionLauncher.
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return true;
                }
            }
            saveDocument();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same effect as switchToTranslateTab, written as an instance method.
     */
    public final void showTranslateTab(){
        mViewDataBinding.viewPager.setCurrentItem(1);
        mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
        mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
    }

    /**
     * Builds a timestamped output name from the singleton's fileName, converts each DocElement
     * into a DocumentItem, and hands both to a background task on the app's ciInstance executor.
     */
    public final void saveDocument(){
        FileBitmapUtils detector = FileBitmapUtils.getInstance();
        String fileName = detector.fileName;
        // An empty name stops here; hideWaitDialog runs even though this method has not shown the
        // dialog yet.
        if (TextUtils.isEmpty(fileName)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();
        int dotIndex = fileName.lastIndexOf(".");
        // dotIndex is -1 when there is no dot and 0 for a name such as ".docx" with nothing before
        // the dot; both stop the save with the wait dialog hidden.
        if (dotIndex <= 0) {
            hideWaitDialog();
            return;
        }
        // For "Report.DOCX", dotIndex is 6, lowerType is "docx" and title is "Report". The
        // sanitized title is joined with "_", the current time in milliseconds, "." and lowerType,
        // so two saves of one file get different names.
        String fileType = fileName.substring(dotIndex + 1);
        String lowerType = fileType.toLowerCase();
        String title = fileName.substring(0,dotIndex);
        String sanitizedTitle = FileNameUtils.sanitizeFileName(title);
        String name = MultiFactory.appendTwo(new StringBuilder().append(sanitizedTitle).append("_")
                .append(System.currentTimeMillis()),".",lowerType);
        // DocumentConverter.writeDocx writes DocumentItems: each block becomes a paragraph holding
        // its translation (its own text where it has none); TOC lines stay out, as writeDocx skips
        // them.
        List<DocumentItem> blocks = new ArrayList<>();
        for (DocElement element : detector.docElements) {
            DocumentItem block = new DocumentItem();
            block.type = element.type == DocElement.Type.TOC ? DocumentItem.ItemType.TOC : DocumentItem.ItemType.PARAGRAPH;
            block.text = TextUtils.isEmpty(element.translatedText) ? element.text : element.translatedText;
            block.style = new TextStyle();
            blocks.add(block);
        }
        // The background task receives the holder along with the name and blocks; observing with
        // this activity as owner ties delivery of the result to the activity's lifecycle.
        final LiveData holder = new BackgroundResultHolder<>();
        App.companion.getInstance().ciInstance.execute(new MultiTaskRunnable4(holder, 1,name, blocks));
        holder.observe(this, new LiveDataObserver2(this,2));
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new MultiCallback(this,3)
    );
}
