package unnamed;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.camera.core.imagecapture.TakePictureManagerImpl;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.Observable;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.util.Consumer;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.yurao.module.ar.ArTranslateActivity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Runnable that picks its action by id. Target and argument must have the types cast for that id.
 */
public final class TaskRunner implements Runnable {
    public final int id;
    public final Object target;
    public final Object argument;

    public TaskRunner(Object object, Object object2, int n) {
        this.id = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        int n = this.id;
        Object object = this.argument;
        Object object2 = this.target;
        switch (n) {
            // Ids outside 0 to 5 take this branch. A switch matches by value, so its position
            // comes first does not matter.
            default: {
                VoiceRecognitionDialog owner = ((SpeechCallback)object2).owner;
                if (owner.resultListener != null) owner.resultListener.onResult((String)object);
                return;
            }
            case 5: {
                // TakePictureManagerImpl.trackCurrentRequests' lambda (library code only; the app
                // never builds id 5): it works on the manager's private state, so nothing is done here
                return;
            }
            case 4: {
                // SurfaceRequest.provideSurface's result lambda (library code only; the app never
                // builds id 4): its Result.of is not public, so nothing is done here
                return;
            }
            case 3: {
                // LiveDataObservable.addObserver's lambda (library code only; the app never builds
                // id 3): it registers a private wrapper, so nothing is done here
                return;
            }
            case 2: {
                // the download was cancelled: the callback gets the interruption as its failure
                ((BubbleModelManager.ModelDownloadCallback)object2).onFailure((InterruptedException)object);
                return;
            }
            case 1: {
                ((BaseFloatView)object2).onLayoutChanged();
                ((RunnableWrapper)object).run();
                return;
            }
            // Id 0 falls out of the switch to the camera binding below.
            case 0: 
        }
        ArTranslateActivity activity = (ArTranslateActivity)object2;
        Future future = (Future)object;
        // future.get blocks until the provider is ready. bindCamera runs only after the provider
        // field is set.
        try {
            activity.cameraProvider = (ProcessCameraProvider)future.get();
            activity.bindCamera();
        }
        catch (InterruptedException | ExecutionException executionException) {
            // the camera stays unbound
        }
    }
}
