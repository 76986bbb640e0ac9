/*
 * Shows the static usage help layout; the view setup and resource release hooks required by the
 * base fragment do nothing here.
 */
package com.mg.yurao.module.setting.help;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.databinding.FragmentExplainBinding;

/**
 * 使用说明Fragment
 */
public class ExplainFragment extends BaseFragment<FragmentExplainBinding> {

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_explain;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void releaseResources() {

    }

}
