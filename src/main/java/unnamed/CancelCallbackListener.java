/*
 * Reports a dialog cancel to a `TaskCallback` by passing it the payload fixed at construction.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelCallbackListener implements DialogInterface.OnCancelListener {
    public final TaskCallback callback;
    public final Object payload;


    public CancelCallbackListener(TaskCallback callback, Object payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        TaskCallback taskCallback = callback;
        // A null callback turns the cancel into a no-op.
        if (taskCallback != null) {
            taskCallback.onComplete(payload);
        }
    }
}
