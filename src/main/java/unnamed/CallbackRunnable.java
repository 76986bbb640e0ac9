package unnamed;

import android.view.View;

import androidx.camera.core.FocusMeteringResult;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.yurao.module.camera.FocusImageView;

/**
 * Work posted when a callback fires. Kind 3 (CameraTouchListener): a tap-to-focus request ended;
 * the focus box shows success or failure and hides a second later. Kind 9
 * (FragmentDownloadCallback): speaking the text tab's result ended; the fragment's busy dialog, if
 * any, is closed.
 */
public final class CallbackRunnable implements Runnable {
    /** How long the focus result stays on screen. */
    public static final long FOCUS_RESULT_MILLIS = 1000L;

    public final Object target;
    public final Object argument;
    public final int kind;

    public CallbackRunnable(Object target, int kind) {
        this(target, null, kind);
    }

    public CallbackRunnable(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                LifecycleBinding controller = (LifecycleBinding) target;
                ListenableFuture<FocusMeteringResult> future = (ListenableFuture<FocusMeteringResult>) argument;
                boolean focused;
                try {
                    focused = future.get().isFocusSuccessful();
                } catch (Exception e) {
                    // Cancelled (a newer tap) or the camera went away: shown as not focused.
                    focused = false;
                }
                ImageTranslateFragment presenter = controller.presenter;
                if (presenter.mViewDataBinding == null) {
                    return;
                }
                FocusImageView focusView = presenter.mViewDataBinding.focusView;
                int image = focused ? focusView.focusSucceedImageRes : focusView.focusFailedImageRes;
                // This runs on the fragment's executor; the view is changed on the main thread.
                focusView.handler.removeCallbacksAndMessages(null);
                focusView.handler.post(() -> focusView.setImageResource(image));
                focusView.handler.postDelayed(() -> focusView.setVisibility(View.GONE), FOCUS_RESULT_MILLIS);
                return;
            }
            case 9: {
                TextTranslateFragment fragment = ((FragmentDownloadCallback) target).fragment;
                if (fragment.isAdded()) {
                    fragment.hideWaitDialog();
                }
                return;
            }
            default:
                return;
        }
    }
}
