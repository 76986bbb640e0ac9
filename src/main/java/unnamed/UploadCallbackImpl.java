/*
 * Relays offline model download events for one language item to OfflineModelManagerFragment:
 * progress, success and failure each post a runnable onto the activity's UI thread carrying this
 * callback, and success and failure also carry the stored index. Events that arrive while the
 * fragment is not added are dropped, and onStart does nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class UploadCallbackImpl implements OfflineModelManager.TranslationCallback {
    public final int val$currentIndex;
    public final OfflineModelLanguageItem val$item;
    public final OfflineModelManagerFragment val$manager;

    @Override
    public final void onStart() {
    }

    public UploadCallbackImpl(OfflineModelManagerFragment offlineModelManagerFragment, OfflineModelLanguageItem itemModel, int i) {
        this.val$item = itemModel;
        this.val$currentIndex = i;
        this.val$manager = offlineModelManagerFragment;
    }

    @Override
    public final void onProgress(int i) {
        Fragment offlineModelManagerFragment = this.val$manager;
        // The isAdded check comes first because requireActivity throws when the fragment has no
        // activity.
        if (offlineModelManagerFragment.isAdded()) {
            offlineModelManagerFragment.requireActivity().runOnUiThread(new OfflineDownloadProgressTask(this, i));
        }
    }

    @Override
    public final void onSuccess() {
        Fragment offlineModelManagerFragment = this.val$manager;
        if (offlineModelManagerFragment.isAdded()) {
            offlineModelManagerFragment.requireActivity().runOnUiThread(new OfflineDownloadSuccessTask(this, this.val$item, this.val$currentIndex));
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        Fragment offlineModelManagerFragment = this.val$manager;
        if (offlineModelManagerFragment.isAdded()) {
            offlineModelManagerFragment.requireActivity().runOnUiThread(new IndexedSwitchRunnable(this, this.val$currentIndex, 1));
        }
    }
}
