package unnamed;

import android.view.View;
import androidx.camera.camera2.pipe.compat.Camera2DeviceCache;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.floatview.ClipboardIndicatorView;
import com.mg.translation.floatview.CropResultView;
import com.mg.translation.floatview.SettingMainView;
import com.mg.translation.floatview.SpeedSettingView;
import com.mg.translation.service.FloatWindowOpener;
import com.mg.translation.service.UnifiedCaptureService;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.Uncheck;

// Runs one of several deferred actions on the target, chosen by kind
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The target's runtime type must match kind. A mismatched pair throws ClassCastException.
        switch (kind) {
            case 0:
                // Camera2DeviceCache's init lambda (library code only; the app never builds kind 0):
                // it is private to CameraX, so nothing is done here
                return;
            case 1:
                // A missing listener makes this a no-op.
                ClipboardIndicatorView indicatorView = (ClipboardIndicatorView) target;
                ClipboardIndicatorListener indicatorListener = indicatorView.callback;
                if (indicatorListener != null) {
                    indicatorListener.onClose();
                    return;
                }
                return;
            case 2:
                // CredentialProviderCreatePasswordController.invokePlayServices's success lambda
                // (library code only; the app never builds kind 2): the callback it reports to is a
                // private field of the controller with no public getter, so nothing is done here
                return;
            case 3:
                // CredentialProviderCreatePublicKeyCredentialController.invokePlayServices's
                // selector-launch failure lambda (library code only; the app never builds kind 3):
                // its callback is private to the controller, so nothing is done here
                return;
            case 4:
                // The height is reported before the done listener fires. Each listener is
                // optional.
                CropResultView cropResultView = (CropResultView) target;
                CropResultView.IndexSelectListener indexSelectListener = cropResultView.listener;
                if (indexSelectListener != null) {
                    indexSelectListener.onIndexSelected(cropResultView.getHeight());
                }
                CropResultView.DoneListener doneListener = cropResultView.doneListener;
                if (doneListener != null) {
                    doneListener.onDone();
                    return;
                }
                return;
            case 5:
                // R8 name EncoderImpl.b: one of its executor lambdas; start's is taken here, queued
                // again by the public start()
                ((EncoderImpl) target).start();
                return;
            case 6:
                // IORunnable.asRunnable's lambda
                Uncheck.run((IORunnable) target);
                return;
            case 7:
                ScenarioGuideDialog scenarioGuideDialog = (ScenarioGuideDialog) target;
                // The card panel becomes INVISIBLE, keeping its space, and the footer starts
                // transparent, then fades in over 250 ms.
                scenarioGuideDialog.binding.bottomPanel.setVisibility(View.INVISIBLE);
                scenarioGuideDialog.binding.footerPanel.setVisibility(View.VISIBLE);
                scenarioGuideDialog.binding.footerPanel.setAlpha(0.0f);
                scenarioGuideDialog.binding.footerPanel.animate().alpha(1.0f).setDuration(250L).start();
                return;
            case 8:
                SettingMainView settingMainView = (SettingMainView) target;
                if (settingMainView.listener != null) {
                    // The settings main view is removed before the speed settings are shown, both
                    // with the application context.
                    FloatWindowOpener opener = settingMainView.listener.outer;
                    opener.floatManager.removeSettingMain(opener.appContext);
                    opener.floatManager.showSpeedSetting(opener.appContext);
                    return;
                }
                return;
            case 9:
                RecyclerView.Adapter adapter = ((SpeedSettingView) target).backgroundAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                // Any kind above 9 stops the service.
                UnifiedCaptureService unifiedCaptureService = (UnifiedCaptureService) target;
                int i = UnifiedCaptureService.STATE_IDLE;
                unifiedCaptureService.stopSelf();
                return;
        }
    }
}
