/*
 * Hosts one fragment under a toolbar: activity_base is bound as ToolbarLayoutBinding, initView
 * attaches insets listeners to its overlay, toolbar and frame, and onCreate, after the base setup
 * has run, installs the toolbar with the subclass title and adds the subclass fragment to
 * R.id.settings.
 */
package com.mg.yurao.base;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mg.yurao.R;

import unnamed.ConfiguredDispatcher;
import unnamed.ContentPaddingListener;
import unnamed.ToolbarLayoutBinding;
import unnamed.WindowInsetsHandler;

/**
 * 带有工具栏的 Activity 基类，由子类提供内容 Fragment 和标题
 */

public abstract class BaseToolbarActivity extends BaseActivity<ToolbarLayoutBinding> {

    @Override
    public final int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    public void initView() {
        super.initView();
        applyInsets(mViewDataBinding);
    }

    /** activity_base's insets: the overlay, toolbar and frame each get their own listener. */
    public static void applyInsets(ToolbarLayoutBinding binding) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.overlayContainer,
            new ContentPaddingListener(0));
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar,
                new ConfiguredDispatcher(2));
        ViewCompat.setOnApplyWindowInsetsListener(binding.frameContainer,
                new WindowInsetsHandler(1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on BaseActivity.onCreate having set mViewDataBinding; getTitleText is read once
        // per creation, so a later title change needs its own call.
        setToolbar(mViewDataBinding.toolbar, getTitleText());

        Fragment contentFragment = getContentFragment();

        // Only on a fresh start is the fragment added; on recreation the fragment manager restores
        // the earlier one.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();

            ft.replace(R.id.settings, contentFragment, null);

            ft.commit();
        }
    }

    public abstract Fragment getContentFragment();

    public abstract String getTitleText();
}
