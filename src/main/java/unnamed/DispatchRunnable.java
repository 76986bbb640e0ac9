package unnamed;

import android.widget.Toast;

import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.mg.translation.floatview.DownloadDialogView;
import com.mg.translation.floatview.DownloadProgressCallback;
import com.mg.translation.floatview.OrdinaryResultCallback;
import com.mg.translation.floatview.ResultOrdinaryView;
import com.mg.yurao.R;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.concurrent.ScheduledFuture;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

/**
 * Runs one of several unrelated actions. The target's type must match the selector, or run throws
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int selector;
    public final Object target;

    public DispatchRunnable(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                // BufferedAudioStream.release's producer lambda. Its body (stop collecting, release
                // the wrapped stream, drop the buffered data) is private to the served
                // BufferedAudioStream, so that lambda is run reflectively; the public release()
                // returns at once on a stream already marked released, so it would release nothing
                try {
                    Method release = BufferedAudioStream.class.getDeclaredMethod("lambda$release$2");
                    release.setAccessible(true);
                    release.invoke(this.target);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
            case 1:
                TranslationHolder translationHolder = (TranslationHolder) this.target;
                CloudTranslateFragment controller = translationHolder.fragment;
                HashSet fileSet = CloudTranslateFragment.SUPPORTED_EXTENSIONS;
                // Failure path: restore the button, tell the user, then clear the selection.
                controller.updateTranslateButton();
                Toast.makeText(controller.appContext, R.string.operation_failed, Toast.LENGTH_SHORT).show();
                controller.resetFileSelection();
                return;
            case 2:
                DownloadDialogView dialogView = ((DownloadProgressCallback) this.target).dialogView;
                // Fades the finished dialog out, then closes it (onLayoutChanged).
                dialogView.dismissWithFade(dialogView.binding.backgroundView, dialogView.binding.contentLayout, new ViewActionRunnable(dialogView, 3));
                return;
            case 3:
                // Material's DropdownMenuEndIconDelegate (R8 n64) popup-state lambda is not here: the
                // library class is package-private and only the left-out Material copy
                // (unnamed/DropdownMenuEndIconDelegate) builds this case.
                return;
            case 4:
                // R8 name EncoderImpl.c: one of its this-only executor lambdas; requestKeyFrame's is
                // taken here. Its body (ask a started codec for a key frame, throw once released)
                // reads private state of the served EncoderImpl, so that lambda is run
                // reflectively; the public requestKeyFrame() would only queue this task again
                try {
                    Method keyFrame = EncoderImpl.class.getDeclaredMethod("lambda$requestKeyFrame$8");
                    keyFrame.setAccessible(true);
                    keyFrame.invoke(this.target);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
                return;
            case 5:
                // Futures' timeout-cancelling lambda
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 6:
                ResultOrdinaryView resultView = ((OrdinaryResultCallback) this.target).view;
                // The message is dropped when the view is detached or has no callback.
                if (resultView.isAttachedToWindow()) {
                    ResultOrdinaryView.Listener callback = resultView.listener;
                    if (callback != null) {
                        callback.onCopy(resultView.context.getString(StringResources.voice_not_support_str));
                    }
                }
                return;
            case 7:
                TextTranslationFragment textTranslationFragment = (TextTranslationFragment) this.target;
                // Skips when the fragment is detached or a translation is already running, so a
                // repeated post cannot start a second one.
                if (textTranslationFragment.isAdded()) {
                    if (!textTranslationFragment.translating) {
                        textTranslationFragment.translate();
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // TimeUtils.fetchServerTime on the app executor: no server time source is known
                // here, so 0 ("none") is posted as when there is no application, and callers keep
                // the wall clock; the default case's cast threw on this pool thread at app start.
                ((ErrorSink<Long>) this.target).postValue(0L);
                return;
            default:
                ((CTTextCharacterProperties) this.target).unsetU();
                return;
        }
    }
}
