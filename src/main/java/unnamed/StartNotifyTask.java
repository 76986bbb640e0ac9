package unnamed;

import android.view.View;

import com.mg.translation.floatview.AreaResultView;
import com.mg.translation.floatview.AreaSelectAnimatorListener;
import com.mg.translation.floatview.AreaSelectLocationView;
import com.mg.translation.floatview.FloatVoiceRecognitionView;
import com.mg.translation.service.UnifiedCaptureService;

/**
 * Runnable holder; mode picks the call site and target is cast to that site's class:
 * 0 ThreadPoolHolder.exec (target is the Runnable the new thread runs),
 * 1 AreaResultView once a result is shown (its dismiss listener re-places the window for the new
 * height), 2 AreaSelectAnimatorListener after the exit animation (the window is removed),
 * 4 FloatVoiceRecognitionView after new text (scroll to the end),
 * 9 UnifiedCaptureService's delayed clear of the subtitle result.
 */
public final class StartNotifyTask implements Runnable {
    public final int mode;
    public final Object target;

    public StartNotifyTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((Runnable) target).run();
                return;
            case 1: {
                AreaResultView view = (AreaResultView) target;
                if (view.isAttachedToWindow() && view.dismissListener != null) {
                    view.dismissListener.onAreaResultChanged(true);
                }
                return;
            }
            case 2: {
                AreaSelectLocationView view = ((AreaSelectAnimatorListener) target).view;
                if (view.callback != null) {
                    view.callback.onDismissed();
                }
                return;
            }
            case 4: {
                FloatVoiceRecognitionView view = (FloatVoiceRecognitionView) target;
                view.resultScroll.fullScroll(View.FOCUS_DOWN);
                return;
            }
            case 9: {
                UnifiedCaptureService service = (UnifiedCaptureService) target;
                if (service.isServiceDestroyed()) {
                    return;
                }
                service.floatViewManager.removeCropResult(service.getApplicationContext());
                service.pendingBitmap = null;
                return;
            }
            default:
                return;
        }
    }
}
