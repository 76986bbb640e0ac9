package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;

/**
 * Runs on the UI thread once every model preload of the offline model screen has finished: the
 * user is told and the list is loaded again, so newly downloaded models show as installed.
 * successCount is how many preloads succeeded; kind is kept for the holder pattern.
 */
public final class ScrollRunnable implements Runnable {
    public final OwnerBinding ownerBinding;
    public final int successCount;
    public final int kind;

    public ScrollRunnable(OwnerBinding ownerBinding, int successCount, int kind) {
        this.ownerBinding = ownerBinding;
        this.successCount = successCount;
        this.kind = kind;
    }

    @Override
    public final void run() {
        OfflineModelManagerFragment fragment = ownerBinding.owner;
        if (!fragment.isAdded()) {
            return;
        }
        Toast.makeText(fragment.requireContext(), R.string.offline_download_complete, Toast.LENGTH_SHORT).show();
        fragment.loadModels();
    }
}
