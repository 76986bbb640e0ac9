/*
 * Handles zoom requests from the preview's translation view by showing the tapped box in a
 * floating overlay window. With overlay permission, it replaces the current result view through
 * the fragment's FloatWindowManager, using a listener that routes copy and close back to that
 * manager. Without permission, it keeps the box on the fragment and opens the system
 * overlay-permission screen through the fragment's launcher. The complete and close callbacks do
 * nothing.
 */
package com.mg.yurao.module.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.mg.translation.R;
import com.mg.translation.floatview.FloatWindowManager;
import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.ocr.vo.OcrResultVO;

class SettingFullScreenFragment$6 implements FullTranslationView.TranslationListener {
    public final SettingFullScreenFragment fragment;

    public SettingFullScreenFragment$6(SettingFullScreenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomRequest(OcrResultVO ocrResult) {
        if (Settings.canDrawOverlays(fragment.requireContext())) {
            // The manager is created on first use and kept on the fragment, so the result view's
            // listener later reaches the same instance.
            if (fragment.floatWindowManager == null) {
                fragment.floatWindowManager = new FloatWindowManager();
            }
            ResultOrdinaryView.Listener listen = new SettingFullScreenFragment$11(fragment);
            fragment.floatWindowManager.removeResultView(fragment.requireContext());
            ResultOrdinaryView view = new ResultOrdinaryView(fragment.requireContext(), ocrResult, listen);
            fragment.floatWindowManager.resultView = view;
            boolean result = fragment.floatWindowManager.addFloatView(fragment.requireContext(), view, FloatWindowManager.getLayoutParams(fragment.requireContext()));
            // If the add fails, the reference is cleared, so resultView is left set only for a
            // view the manager accepted.
            if (!result) {
                fragment.floatWindowManager.resultView = null;
            }
        } else {
            // The box is kept on the fragment while the permission screen is open. The Intent
            // targets this app's own entry through its package URI.
            fragment.ocrResult = ocrResult;
            Context context = fragment.requireActivity();
            String errorTips = fragment.getString(R.string.float_permission_error_tips_str);
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                fragment.overlayPermissionLauncher.launch(intent);
            } catch (Exception e) {
                Toast.makeText(context, errorTips, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void complete() {

    }

    @Override
    public void onClose() {

    }
}
