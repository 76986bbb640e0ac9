package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;

/**
 * UI-thread end of a successful model download on the offline model screen: the row turns
 * downloaded, the model is remembered and the counts are redrawn.
 */
public final class OfflineDownloadSuccessTask implements Runnable {
    public final UploadCallbackImpl callback;
    public final OfflineModelLanguageItem item;
    public final int position;

    public OfflineDownloadSuccessTask(UploadCallbackImpl callback, OfflineModelLanguageItem item, int position) {
        this.callback = callback;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        OfflineModelManagerFragment fragment = callback.val$manager;
        fragment.viewModel.saveDownloadedModel(item.code);
        if (fragment.binding == null) {
            return;
        }
        item.downloading = false;
        item.downloaded = true;
        fragment.adapter.notifyItemChanged(position);
        OfflineModelManagerFragment.updateProgress(fragment);
        Toast.makeText(fragment.requireContext(), R.string.offline_download_success, Toast.LENGTH_SHORT).show();
    }
}
