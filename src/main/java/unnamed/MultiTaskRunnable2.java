/*
 * Runs one of nine deferred UI or callback actions, chosen by switching_field, on two captured
 * objects whose meaning depends on the case. The cases share no state, and each casts first and
 * second to the types it needs, so a mismatched pair fails with ClassCastException only when run
 * executes. Several branches first check that their fragment, activity or view is still usable,
 * because the runnable may run after that screen has gone away. The cases cover serial task
 * chaining, list and bitmap delivery, credential error reporting, camera binding, a splash
 * animation and launching a confirmation activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.domerrors.EncodingError;
import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException;
import androidx.fragment.app.FragmentActivity;

import com.google.common.util.concurrent.ListenableFuture;
import com.mg.translation.floatview.TranslationView;
import com.mg.yurao.R;
import com.mg.yurao.module.SplashActivity;
import com.vk.api.sdk.ui.VKConfirmationActivity;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONException;

public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Receiver or context of the action, such as the fragment, activity, view or callback; second
     * carries the data it acts on.
     */
    public final Object first;
    public final Object second;
    /**
     * Selects the action; any value outside 0 to 7 launches the confirmation activity.
     */
    public final int switching_field;

    public MultiTaskRunnable2(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0: {
                // A serial queue's step: first is the queue's "schedule next" action (AppCompat's
                // SerialExecutor keeps its own scheduleNext protected), second the task.
                Runnable queue = (Runnable) this.first;
                Runnable runnable = (Runnable) this.second;
                // The finally block runs the next step even when runnable throws, and the exception
                // still propagates.
                try {
                    runnable.run();
                } finally {
                    queue.run();
                }
                return;
            }
            // Unlike the fragment cases, this branch makes no isAdded or lifecycle check before
            // updating the dialog.
            case 1:
                ((LanguagePickerDialog) this.first).updateLanguageList((List) this.second);
                return;
            case 2: {
                ImageLoader.ImageCallback imageCallback = (ImageLoader.ImageCallback) this.first;
                Bitmap decoded = (Bitmap) this.second;
                // Hands the decoded bitmap to the loader that owns this callback.
                imageCallback.loader.deliver(decoded);
                return;
            }
            case 3: {
                // The controller keeps its callback private, so first is that callback itself.
                CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback = (CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>) this.first;
                Throwable exception = (JSONException) this.second;
                // An unset callback is reported through throwUninitialized with the field name,
                // and no error is delivered.
                if (callback == null) {
                    CommonUtilsKt.throwUninitialized("callback");
                    throw null;
                }
                String message = exception.getMessage();
                // A null or empty exception message is replaced, so the DOM error always carries
                // text; for example, a JSONException with message "" yields "Unknown error".
                if (message != null && message.length() > 0) {
                    callback.onError(new CreatePublicKeyCredentialDomException(new EncodingError(), message));
                } else {
                    callback.onError(new CreatePublicKeyCredentialDomException(new EncodingError(), "Unknown error"));
                }
                return;
            }
            case 4: {
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) this.first;
                FragmentActivity safeContext = (FragmentActivity) this.second;
                // Skips both hiding the spinner and showing the toast when the fragment is no
                // longer attached. The toast uses the activity captured in second, because a
                // detached fragment has no context of its own.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.setLoadingVisible(false);
                    Toast.makeText(safeContext, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 5: {
                ImageTranslateFragment imageTranslateFragment = (ImageTranslateFragment) this.first;
                Future cameraProviderFuture = (ListenableFuture) this.second;
                try {
                    if (imageTranslateFragment.isAdded()) {
                        // get() blocks until the provider future completes, and the provider is
                        // stored on the fragment before bindCamera so later code can reuse it. If
                        // get throws ExecutionException or InterruptedException, nothing is stored
                        // or bound.
                        imageTranslateFragment.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                        imageTranslateFragment.bindCamera(imageTranslateFragment.cameraProvider);
                    }
                } catch (ExecutionException | InterruptedException e) {
                }
                return;
            }
            case 6: {
                Activity activity = (SplashActivity) this.first;
                View logoEnterView = (View) this.second;
                // Animates only while the splash activity is alive, fading and scaling the logo to
                // full opacity and size over 800 ms with a decelerating curve.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    logoEnterView.animate().alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setDuration(800L).setInterpolator(new DecelerateInterpolator()).withStartAction(new DeferredActionRunnable(logoEnterView, 12)).start();
                }
                return;
            }
            case 7: {
                TranslationView translationView = (TranslationView) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                int attached;
                // Reads released and the attachment state, and hands the bitmap to the view with
                // ownsBitmap cleared, all while holding the view's monitor. Code that synchronizes
                // on the same view therefore sees either the old state or both fields updated.
                synchronized (translationView) {
                    if (!translationView.released && translationView.isAttachedToWindow()) {
                        attached = 1;
                    } else {
                        attached = 0;
                    }
                    if (attached != 0 && bitmap != null) {
                        translationView.cachedBitmap = bitmap;
                        translationView.ownsBitmap = false;
                    }
                }
                // The icon update happens outside the lock. When the view is released or detached,
                // the bitmap is not kept, so it is recycled here unless it is null or already
                // recycled; any exception from recycle is ignored.
                if (attached != 0 && bitmap != null) {
                    TranslationResultCaptureBinding binding = translationView.binding;
                    // If binding or its icon is null, the bitmap is still stored but the icon is
                    // left as it was.
                    if (binding != null && binding.ivIcon != null) {
                        binding.ivIcon.setEnabled(true);
                        translationView.binding.ivIcon.setAlpha(1.0f);
                    }
                } else if (bitmap != null && !bitmap.isRecycled()) {
                    try {
                        bitmap.recycle();
                    } catch (Exception e) {
                    }
                }
                return;
            }
            default: {
                Context context = (Context) this.first;
                String message = (String) this.second;
                // Builds an intent for the confirmation activity carrying the message under
                // key_message, adds a launch flag, and starts it from the captured context.
                Intent newIntent = new Intent(context, VKConfirmationActivity.class).addFlags(268435456).putExtra("key_message", message);
                context.startActivity(newIntent);
                return;
            }
        }
    }
}
