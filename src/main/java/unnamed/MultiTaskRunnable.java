/*
 * Runs one of nine small deferred actions, chosen by kind, on a payload captured at construction.
 * The actions are: running a wrapped task, delivering a credential response, fading out a download
 * dialog, invoking an encoder's private handler, finishing an activity, closing a camera surface,
 * destroying a speech recognizer, or starting a translation. The payload's class must match what
 * its kind casts to, or run() throws ClassCastException when it executes.
 */
package unnamed;

import android.speech.SpeechRecognizer;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;

import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;
import com.mg.translation.main.TranslationActivity;
import com.mg.yurao.module.SplashActivity;

import java.lang.reflect.Method;

public final class MultiTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 7 have their own case, and any other value is
     * handled as a TranslationActivity payload.
     */
    public final int kind;
    public final Object payload;
    // the value a two-capture lambda also holds (the response of kind 1)
    public final Object argument;

    /**
     * Leaves argument null; only the other constructor supplies the response that kind 1 delivers.
     */
    public MultiTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
        this.argument = null;
    }

    /**
     * This constructor always builds kind 1 around the host.
     */
    public MultiTaskRunnable(CreateDigitalCredentialController taskHost, CreateCredentialResponse request) {
        this.kind = 1;
        this.payload = taskHost;
        this.argument = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                // Exceptions from the wrapped task are caught and dropped, so they do not reach
                // the thread running this; Errors are not caught.
                Runnable runnable = (Runnable) obj;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                // CreateDigitalCredentialController.handleResponse's result lambda; getCallback()
                // throws for an unset callback as the original check did
                CreateDigitalCredentialController taskHost = (CreateDigitalCredentialController) obj;
                // The controller's callback receives the stored response as its success result.
                CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback = taskHost.getCallback();
                callback.onResult((CreateCredentialResponse) this.argument);
                return;
            case 2:
                DownloadProgressCallback downloadProgressCallback = (DownloadProgressCallback) obj;
                DownloadDialogView downloadDialogView = downloadProgressCallback.dialogView;
                DownloadDialogBinding downloadDialogBinding = downloadDialogView.binding;
                // The dialog fades its background view and content layout, and is given a
                // CallbackRunner of kind 3 bound to the same dialog view.
                downloadDialogView.dismissWithFade(downloadDialogBinding.backgroundView, downloadDialogBinding.contentLayout, new CallbackRunner(downloadDialogView, 3));
                return;
            case 3:
                // R8 name EncoderImpl.p: one of its this-only executor lambdas; signalSourceStopped's
                // is taken here. Its body (mark the source stopped; stop and reset a codec flushed
                // after end of stream) is private to the served EncoderImpl, so that lambda is run
                // reflectively; the public signalSourceStopped() would only queue this task again
                try {
                    // Every reflective failure is rethrown unchecked, including an exception
                    // thrown by the invoked method itself, which arrives wrapped in
                    // InvocationTargetException.
                    Method sourceStopped = EncoderImpl.class.getDeclaredMethod("lambda$signalSourceStopped$7");
                    sourceStopped.setAccessible(true);
                    sourceStopped.invoke(obj);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
            case 4:
                SplashActivity splashActivity = (SplashActivity) obj;
                // An activity that is already finishing or destroyed is skipped, so finish is not
                // called on it a second time.
                if (!splashActivity.isFinishing() && !splashActivity.isDestroyed()) {
                    splashActivity.finish();
                }
                return;
            case 5:
                ((DeferrableSurface) obj).close();
                return;
            case 6:
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) obj;
                // Failures while destroying the recognizer are swallowed, so this cleanup never
                // throws an Exception.
                try {
                    speechRecognizer.destroy();
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 7:
                TextTranslationFragment textTranslationFragment = (TextTranslationFragment) obj;
                // A detached fragment is skipped, and nothing starts while its translating flag is
                // set.
                if (textTranslationFragment.isAdded() && !textTranslationFragment.translating) {
                    textTranslationFragment.translate();
                    return;
                }
                return;
            default:
                ((TranslationActivity) obj).finishAndRemoveTask();
                return;
        }
    }
}
