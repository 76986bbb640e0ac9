/*
 * Hosts one full-screen fragment: the fixed activity_base_full layout is bound as
 * FullActivityBindingBase, initView gives its container a padding insets listener, and onCreate
 * places the subclass fragment into R.id.content.
 */
package com.mg.yurao.base;

import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.mg.yurao.R;

import unnamed.ContentPaddingListener;
import unnamed.FullActivityBindingBase;

/**
 * 全屏 Fragment 的 Activity 基类
 */
public abstract class BaseFullActivity extends BaseActivity<FullActivityBindingBase> {

    /**
     * This layout must produce a FullActivityBindingBase binding.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_base_full;
    }

    @Override
    public void initView() {
        super.initView();

        ViewCompat.setOnApplyWindowInsetsListener(mViewDataBinding.container, new ContentPaddingListener(0));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fragment contentFragment = getContentFragment();

        // getContentFragment is called on every creation, but its result is only added on a fresh
        // start; after recreation the restored fragment is kept and the new instance goes unused.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = manager.beginTransaction();

            ft.replace(R.id.content, contentFragment, null);

            ft.commit();
        }
    }

    public abstract Fragment getContentFragment();
}
