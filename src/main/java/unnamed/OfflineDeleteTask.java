/*
 * Applies the result of a finished offline-model deletion to the screen. It confirms with a toast,
 * marks the language item as neither downloaded nor deleting, clears the adapter's downloading
 * state for its row, and refreshes the progress display. requireContext throws if the fragment is
 * detached.
 */
package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;

public final class OfflineDeleteTask implements Runnable {
  public final ModelHolder holder;
  public final OfflineModelLanguageItem item;
  public final int position;

  public OfflineDeleteTask(ModelHolder modelHolder, OfflineModelLanguageItem offlineModelLanguageItem, int i) {
    this.holder = modelHolder;
    this.item = offlineModelLanguageItem;
    this.position = i;
  }

  @Override
  public final void run() {
    OfflineModelManagerFragment fragment = this.holder.fragment;
    Toast.makeText(fragment.requireContext(), R.string.offline_delete_success, Toast.LENGTH_SHORT).show();
    OfflineModelLanguageItem item = this.item;
    item.downloaded = false;
    item.deleting = false;
    fragment.adapter.setDownloading(this.position, false);
    OfflineModelManagerFragment.updateProgress(fragment);
  }
}
