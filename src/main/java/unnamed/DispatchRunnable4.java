/*
 * Runs one of several actions chosen by kind, casting the three Object payloads to the types that
 * action needs. Kind 0 saves a new document translation task and updates the fragment's upload
 * state. Kind 1 hands parsed document elements to the preview screen, and kind 2 speaks text with
 * a TTS engine. Kind 3 plays an entrance animation on an image, and any other kind sets a flag and
 * removes a camera capture callback from a session config builder. Callers must pass payloads of
 * the matching types for the kind, or the casts throw ClassCastException.
 */
package unnamed;

import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.SessionConfig;
import androidx.fragment.app.FragmentActivity;

import com.mg.yurao.R;
import com.mg.yurao.module.file.database.entities.DocTranslateTask;
import com.mg.yurao.module.file.doc.DocPreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order is first, kind, second, third, which differs from the field order.
     */
    public DispatchRunnable4(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                DocTranslateManager manager = (DocTranslateManager) first;
                DocTranslateTask task = (DocTranslateTask) second;
                TranslationHolder translationHolder = (TranslationHolder) third;
                CloudTranslateFragment fragment = translationHolder.fragment;
                CloudTranslateFragment.TranslateTaskHolder taskHolder = translationHolder.taskHolder;
                // getClass() here makes a null manager throw NullPointerException before the try
                // block, so that failure is not handled by the catch below.
                manager.getClass();
                try {
                    // The row id returned by the DAO insert becomes the task's id before the task
                    // is attached to the holder.
                    task.setId(manager.taskDao.insert(task));
                    task.toString();

                    taskHolder.task = task;
                    task.getId();
                    // Clearing uploading comes before clearTaskIfCurrent, and a kind-2
                    // TaskRunnable2 is then posted to the main thread.
                    taskHolder.uploading = false;
                    HashSet<String> hashSet = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
                    fragment.clearTaskIfCurrent(taskHolder);
                    fragment.runOnMainThread(new TaskRunnable2(fragment, 2));
                    return;
                } catch (Exception e) {
                    // Whether this holder was still the fragment's current, uploading task is
                    // captured before cancelTask runs; only in that case is the failure runnable
                    // posted to the main thread.
                    boolean stillUploading = false;
                    if (taskHolder == fragment.taskHolder && taskHolder.uploading) {
                        stillUploading = true;
                    }
                    fragment.cancelTask(taskHolder);
                    if (stillUploading) {
                        fragment.runOnMainThread(new DispatchRunnable(translationHolder, 1));
                        return;
                    }
                    return;
                }
            case 1:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) first;
                ArrayList arrayList = (ArrayList) second;
                FragmentActivity fragmentActivity = (FragmentActivity) third;
                // Nothing is shown if the fragment is no longer added, so no toast or launch comes
                // from a detached fragment.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.setLoadingVisible(false);
                    // An empty element list is treated as a failure and shown as a short
                    // operation_failed toast.
                    if (arrayList.isEmpty()) {
                        Toast.makeText(fragmentActivity, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The parsed document goes to the shared file holder, which the preview
                    // reads.
                    FileBitmapUtils.getInstance().docElements = arrayList;
                    fileTranslateFragment.launchTarget(DocPreviewActivity.class);
                    return;
                }
                return;
            case 2:
                TtsEngineBase player = (TtsEngineBase) first;
                String str = (String) second;
                TtsConfig config = (TtsConfig) third;
                try {
                    // Any exception from speak goes to the player's reportError with code -1 and
                    // the exception message instead of escaping run.
                    player.speak(str, config, player.options);
                    return;
                } catch (Exception e2) {
                    player.reportError(-1, null, e2.getMessage());
                    return;
                }
            case 3:
                HomeFragment homeFragment = (HomeFragment) first;
                ImageView imageView = (ImageView) second;
                OvershootInterpolator overshootInterpolator = (OvershootInterpolator) third;
                // The view animates to full opacity and scale 1 over 500 ms with the given
                // overshoot interpolator, but only while the view exists and the fragment is
                // added.
                if (imageView != null && homeFragment.isAdded()) {
                    imageView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(500L).setInterpolator(overshootInterpolator).start();
                    return;
                }
                return;
            // Every kind other than 0 to 3 ends here: first must be an AtomicBoolean, second a
            // SessionConfig.Builder and third a CameraCaptureCallback.
            default:
                // R8 name VideoCapture.f: setupSurfaceUpdateNotifier's cancel lambda (main thread)
                ((AtomicBoolean) first).set(true);
                ((SessionConfig.Builder) second).removeCameraCaptureCallback((CameraCaptureCallback) third);
                return;
        }
    }
}
