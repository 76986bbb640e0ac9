package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure side of a model deletion started from OfflineModelManagerFragment's confirm dialog
 * (ModelDownloadClickListener): the row's holder reports it.
 */
public final class ModelFailureListener implements OnFailureListener {
    public final ModelHolder holder;

    public ModelFailureListener(ModelHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure(Exception e) {
        holder.notifyFailed();
    }
}
