/*
 * Reacts to a finished history delete by showing a short toast on the owning fragment; an empty
 * outcome does nothing.
 */
package unnamed;

import android.widget.Toast;

import com.mg.yurao.R;

// Result callback for the delete operation
public final class DeleteResultCallback implements TranslationHistoryManager.ResultCallback<Boolean> {
    public final FileTranslateFragment owner;

    public DeleteResultCallback(final FileTranslateFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onResult(final java.io.Serializable b) {
        final FileTranslateFragment owner = this.owner;
        // requireContext throws once the fragment is detached, so a result that arrives after that
        // point is dropped; the Boolean payload itself is never read.
        if (!owner.isAdded()) {
            return;
        }
        Toast.makeText(owner.requireContext(), R.string.history_deleted, Toast.LENGTH_SHORT).show();
    }
}
