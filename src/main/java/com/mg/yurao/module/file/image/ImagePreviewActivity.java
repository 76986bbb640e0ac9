/*
 * Shows an image in a two-page pager whose pages are both ImagePreviewFragment instances, told
 * apart by a "type" argument: 0 for source and 1 for translation. It opens on the translation
 * page. Swiping is off, so only setCurrentItem calls change the page, and two labels are
 * recoloured to mark it. Saving reads the file name, URI and translated bitmap from the
 * FileBitmapUtils singleton and writes the bitmap on the app's ciInstance executor, reporting back
 * through a lifecycle-bound observer. Below Android 11, the write-storage permission is requested
 * first.
 */
package com.mg.yurao.module.file.image;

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

import com.mg.yurao.R;
import com.mg.yurao.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.FragmentListAdapter;
import unnamed.App;
import unnamed.ImagePreviewFragment;
import unnamed.FileNameUtils;
import unnamed.ClickHandler3;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.MultiFactory;
import unnamed.DialogClickDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ChangeObserver4;
import unnamed.BackgroundResultHolder;
import unnamed.ScreenTranslateBitmapSaver;
import unnamed.SettingsResultCallback;
import unnamed.UnifiedBaseDialog;
import unnamed.ViewPagerBinding;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import unnamed.TypedFactory3;
import unnamed.ContentPaddingListener;

public class ImagePreviewActivity extends BaseActivity<ViewPagerBinding> {
    /**
     * Page order matches the "type" argument each fragment gets, so index 0 is the source and
     * index 1 the translation.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public FragmentListAdapter adapter;
    public UnifiedBaseDialog pageHolder;
    public static final int SOURCE_TAB = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public final void initView() {
        super.initView();
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.viewPager, new TypedFactory3(14));
        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.toolbar, new ContentPaddingListener(14));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(mViewDataBinding.toolbar,"");
        fragments.clear();
        // Each page gets its own Bundle, and its "type" value equals its index in fragments.
        Bundle bundle1 = new Bundle();
        bundle1.putInt("type",0);
        Fragment fragment = new ImagePreviewFragment();
        fragment.setArguments(bundle1);
        fragments.add(fragment);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type",1);
        fragment = new ImagePreviewFragment();
        fragment.setArguments(bundle2);
        fragments.add(fragment);
        ArrayList<String> titles = new ArrayList<>();
        titles.add(getString(R.string.file_source_str));
        titles.add(getString(R.string.file_translate_str));
        if (titles.isEmpty()) return;
        if (adapter == null) {
            adapter = new FragmentListAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        }
        // Swiping is turned off, so pages change only through setCurrentItem.
        mViewDataBinding.viewPager.setUserInputEnabled(false);
        mViewDataBinding.viewPager.setAdapter(adapter);
        // Keeps both pages alive off screen, so switching does not rebuild either fragment.
        mViewDataBinding.viewPager.setOffscreenPageLimit(titles.size());
        // Opens on the translation page, so footerText gets the highlight colour color_2871ff and
        // statusText gets color_333333.
        mViewDataBinding.viewPager.setCurrentItem(1);
        mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_2871ff));
        mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.color_333333));
        mViewDataBinding.statusText.setOnClickListener(new DialogClickDispatcher(this,4));
        mViewDataBinding.footerText.setOnClickListener(new ClickHandler3(this,7));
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
                    // Without the permission, only the request is launched and nothing is saved on
                    // this path; what follows is left to the callback registered in
                    // permissionLauncher.
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    return true;
                }
            }
            saveImage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each helper sets the page and swaps the label colours together, keeping the highlight on the
     * label of the shown page.
     */
    public static void switchToTranslateTab(ImagePreviewActivity activity){
        activity.mViewDataBinding.viewPager.setCurrentItem(1);
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    public static void switchToSourceTab(ImagePreviewActivity activity){
        activity.mViewDataBinding.viewPager.setCurrentItem(0);
        activity.mViewDataBinding.statusText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_2871ff));
        activity.mViewDataBinding.footerText.setTextColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.color_333333));
    }

    /**
     * Aborts with the wait dialog hidden on an empty file name, a name whose dot is missing or
     * first, a missing or empty file URI, or a null translated bitmap. Otherwise the bitmap is
     * written under a name built from the sanitized title, "_", the current time in milliseconds,
     * "." and the lowercased extension; "photo.PNG" gives title "photo" and extension "png".
     */
    public final void saveImage(){
        FileBitmapUtils detector = FileBitmapUtils.getInstance();
        String fileName = detector.fileName;
        if (TextUtils.isEmpty(fileName)) {
            hideWaitDialog();
            return;
        }
        showWaitDialog();
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex <= 0) {
            hideWaitDialog();
            return;
        }
        String fileType = fileName.substring(dotIndex + 1);
        String lowerType = fileType.toLowerCase();
        // The URI is turned into a string so that a null URI and an empty one are both caught by
        // one check.
        String path = detector.fileUri != null ? detector.fileUri.toString() : null;
        if (TextUtils.isEmpty(path)) {
            hideWaitDialog();
            return;
        }
        String title = fileName.substring(0,dotIndex);
        String sanitizedTitle = FileNameUtils.sanitizeFileName(title);
        String name = MultiFactory.appendTwo(new StringBuilder().append(sanitizedTitle).append("_")
                .append(System.currentTimeMillis()),".",lowerType);
        // Only the translated bitmap is saved, not the source image.
        Bitmap bitmap = detector.translatedBitmap;
        if (bitmap == null){
            hideWaitDialog();
            return;
        }
        // The saver gets the bitmap, the holder and the name; observing with this activity as
        // owner delivers its result only while the activity's lifecycle allows.
        final BackgroundResultHolder holder = new BackgroundResultHolder<>();
        App.companion.getInstance().ciInstance.execute(new ScreenTranslateBitmapSaver(bitmap,holder, name));
        holder.observe(this, new ChangeObserver4(this,3));
    }

    /**
     * Created as a field initializer, so registration precedes the activity starting, as the
     * Activity Result API requires; the permission result goes to the registered callback.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            new SettingsResultCallback(this,4)
    );

}
