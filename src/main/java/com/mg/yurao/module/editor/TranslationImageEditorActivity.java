/*
 * Hosts the image translation editor. The base toolbar activity shows the editor title and an
 * ImageEditorFragment, and this class adds a dark overlay background and an options menu whose
 * erase item is passed to the content fragment.
 */
package com.mg.yurao.module.editor;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.EraseModeController;
import unnamed.ImageEditorFragment;
import unnamed.ToolbarLayoutBinding;

/**
 * 图片翻译编辑器页面
 *
 * <p>集成 {@link ImageEditorFragment}。</p>
 * <p>擦除模式通过 toolbar 的 action_erase_mode 菜单项切换。</p>
 */
public class TranslationImageEditorActivity extends BaseToolbarActivity {

    @Override
    public final String getTitleText(){
        return getString(R.string.editor_title);
    }


    @Override
    public final void initView() {
        super.initView();
        // 设置深色背景
        mViewDataBinding.overlayContainer.setBackgroundColor(Color.parseColor("#1A1A2E"));
    }

    @Override
    public final Fragment getContentFragment() {
        return new ImageEditorFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_editor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_erase_mode) {
            // The fragment is looked up by the container id R.id.settings and is only toggled if
            // it implements EraseModeController. True is returned either way, so the selection
            // counts as handled.
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.settings);
            if (fragment instanceof EraseModeController) {
                ((EraseModeController) fragment).toggleEraseMode();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
