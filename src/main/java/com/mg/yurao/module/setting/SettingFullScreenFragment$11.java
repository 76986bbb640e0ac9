/*
 * Receives actions from the floating result view that a zoom request opens, and forwards them to
 * the fragment's FloatWindowManager.
 */
package com.mg.yurao.module.setting;

import com.mg.translation.floatview.ResultOrdinaryView;

class SettingFullScreenFragment$11 implements ResultOrdinaryView.Listener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$11(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCopy(String resultStr) {
        // Each callback returns early once the fragment is detached, because requireContext would
        // throw then. The detail and close callbacks both only remove the result view.
        if (!fragment.isAdded()) return;
        fragment.floatWindowManager.handleResultText(fragment.requireContext(), resultStr);
    }

    @Override
    public void onTranslateDetail(String imageStr, String rawResult, String ocrStr, String transResult) {
        if (!fragment.isAdded()) return;
        fragment.floatWindowManager.removeResultView(fragment.requireContext());
    }

    @Override
    public void onClose() {
        if (!fragment.isAdded()) return;
        fragment.floatWindowManager.removeResultView(fragment.requireContext());
    }
}
