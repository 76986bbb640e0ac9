/*
 * Handles a zoom request from a full-screen translation view on behalf of the settings fragment.
 * With overlay permission, it shows the OCR result in a float window through the fragment's float
 * view manager, which is created lazily. Without permission, it stores the result on the fragment
 * and opens the system overlay permission screen, showing a toast if that cannot start.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.mg.translation.floatview.FullTranslationView;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.translation.ocr.vo.OcrResultVO;

public final class OverlayPermissionListener implements FullTranslationView.TranslationListener {
    public final FullScreenSettingFragment fragment;

    public OverlayPermissionListener(FullScreenSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClose() {

    }

    @Override
    public final void onZoomRequest(OcrResultVO ocrResultVO) {
        if (Settings.canDrawOverlays(fragment.requireContext())) {
            if (fragment.floatViewManager == null) {
                fragment.floatViewManager = new com.mg.translation.floatview.FloatViewManager();
            }
            com.mg.translation.floatview.FloatViewManager floatView = fragment.floatViewManager;
            Context context = fragment.requireContext();
            ResultViewCallback callback = new ResultViewCallback(fragment);
            // Any earlier result view is removed first, so at most one is attached.
            floatView.removeResultOrdinary(context);
            floatView.resultOrdinaryView = new ResultOrdinaryView(context, ocrResultVO, callback);
            // If adding the window fails, the reference is cleared so the manager does not keep a
            // view that is not on screen.
            if (!floatView.addViewSafely(context, floatView.resultOrdinaryView,
                    com.mg.translation.floatview.FloatViewManager.createFullScreenLayoutParams(context))) {
                floatView.resultOrdinaryView = null;
            }
        } else {
            // Stored on the fragment before leaving for the permission screen.
            fragment.resultVO = ocrResultVO;
            Context context = fragment.requireActivity();
            String message = fragment.getString(StringResources.float_permission_error_tips_str);
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package URI opens this app's own permission page instead of the list of all
                // apps.
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                fragment.mCaptureLauncher.launch(intent);
            } catch (Exception e) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public final void complete() {}
}
