/*
 * Holds an image translate fragment and a LiveData as a camera callback, and declares no methods
 * of its own.
 */
package unnamed;

public final class LifecycleBinding implements CameraTouchListener.CameraCallback {

    public final ImageTranslateFragment presenter;
    public final androidx.lifecycle.LiveData lifecycleOwner;

    public LifecycleBinding(ImageTranslateFragment presenter, androidx.lifecycle.LiveData lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.presenter = presenter;
    }

}
