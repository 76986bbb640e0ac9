/*
 * Carries a UI update to be run later, with the branch chosen by mode; only mode 0 does visible
 * work. The first constructor sets mode 0 and stores a fragment holder, a task holder, a
 * percentage and a message. On run, that mode updates the fragment's progress bar, percent label
 * and status text while the task is uploading. The second constructor sets mode 1 for an encoder
 * with a Throwable, and its branch only casts the target.
 */
package unnamed;

import android.text.TextUtils;

import androidx.camera.video.internal.encoder.EncoderImpl;

import com.mg.yurao.R;

public final class CloudUploadProgressRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public final Object payload;
    public final int progress;
    public final String message;

    public CloudUploadProgressRunnable(ProgressFragmentHolder target, CloudTranslateFragment.TranslateTaskHolder payload, int progress, String message) {
        this.mode = 0;
        this.target = target;
        this.payload = payload;
        this.progress = progress;
        this.message = message;
    }

    public CloudUploadProgressRunnable(EncoderImpl target, int progress, String message, Throwable payload) {
        this.mode = 1;
        this.target = target;
        this.progress = progress;
        this.message = message;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // 根据 mode 切换执行，target 强制转换为对应类
        switch (mode) {
            case 0: {
                ProgressFragmentHolder target1 = (ProgressFragmentHolder) target;
                Object payload1 = payload;
                String message = this.message;
                int progress = this.progress;
                CloudTranslateFragment.TranslateTaskHolder state = (CloudTranslateFragment.TranslateTaskHolder) payload1;
                // Skipped once the task is no longer uploading, and also when the fragment has no
                // file path, is detached or has no binding, so a late post after teardown does not
                // touch views.
                if (state.uploading) {
                    if (target1.fragment.filePath != null && target1.fragment.isAdded()
                            && target1.fragment.mViewDataBinding != null) {
                        target1.fragment.mViewDataBinding.progressBar.setProgress(progress);
                        // Example: a progress of 42 shows as 42%.
                        target1.fragment.mViewDataBinding.labelView.setText(progress + "%");

                        // A null or empty message falls back to the processing string resource.
                        if (!TextUtils.isEmpty(message)) {
                            target1.fragment.mViewDataBinding.dateView.setText(message);
                        } else {
                            target1.fragment.mViewDataBinding.dateView.setText(R.string.cloud_translate_processing);
                        }
                    }
                }
                break;
            }
            default:
                // The cast throws if target is not an EncoderImpl; otherwise this branch does
                // nothing.
                EncoderImpl encoder = (EncoderImpl) target;
                // Mode 1 passes all four fields on unchanged.
                // EncoderImpl.handleEncodeError's lambda (library code only; the app builds only mode
                // 0): it is private to CameraX, so nothing is done here
                break;
        }
    }
}
