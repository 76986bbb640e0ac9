package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of the offline settings' downloaded-model query (mode 28): the loading bar goes away and
 * the list keeps the locally stored states.
 */
public final class ModelListErrorListener implements OnFailureListener {
    public final ModelListCallback callback;
    public final int mode;

    public ModelListErrorListener(ModelListCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        callback.onCodes(null);
    }
}
