package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;

/**
 * UI-thread end of a failed model download on the offline model screen (mode 1): the row is
 * usable again and the failure is shown.
 */
public final class IndexedSwitchRunnable implements Runnable {
    public final UploadCallbackImpl callback;
    public final int index;
    public final int mode;

    public IndexedSwitchRunnable(UploadCallbackImpl callback, int index, int mode) {
        this.callback = callback;
        this.index = index;
        this.mode = mode;
    }

    @Override
    public final void run() {
        OfflineModelManagerFragment fragment = callback.val$manager;
        if (fragment.binding == null) {
            return;
        }
        callback.val$item.downloading = false;
        fragment.adapter.notifyItemChanged(index);
        Toast.makeText(fragment.requireContext(), R.string.offline_download_failed, Toast.LENGTH_SHORT).show();
    }
}
