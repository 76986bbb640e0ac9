package unnamed;

import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure of the downloaded-model query of OfflineModelManagerFragment (mode 6): the loading bar
 * goes away and the rows keep the locally stored states.
 */
public final class TaskFailureListener implements OnFailureListener {
    public final Object callback;
    public final int mode;

    public TaskFailureListener(Object callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        OfflineModelManagerFragment fragment = (OfflineModelManagerFragment) ((CallbackAdapter) callback).target;
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(() -> {
                if (fragment.binding != null) {
                    fragment.binding.progressLoading.setVisibility(View.GONE);
                }
            });
        }
    }
}
