package unnamed;

import android.app.AlertDialog;
import android.widget.Toast;

import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mg.yurao.R;

import java.util.HashSet;

/**
 * Row actions of OfflineModelManagerFragment's list. Download pairs English with Chinese and any
 * other language with English; delete asks first, then removes the ML Kit model and forgets it.
 * The row is marked busy while either runs.
 */
public final class ItemActionListener implements ModelAdapter.OnItemActionListener {
    public final OfflineModelManagerFragment fragment;

    public ItemActionListener(OfflineModelManagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDownload(OfflineModelLanguageItem model, int position) {
        model.downloading = true;
        fragment.adapter.notifyItemChanged(position);
        fragment.viewModel.downloadModel(model.code, "en".equals(model.code) ? "zh" : "en",
                new UploadCallbackImpl(fragment, model, position));
    }

    @Override
    public final void onDelete(OfflineModelLanguageItem model, int position) {
        // Nothing is deleted until the user presses OK.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.offline_delete_title)
                .setMessage(fragment.getString(R.string.offline_delete_confirm, model.label))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> delete(model, position))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public final void delete(OfflineModelLanguageItem model, int position) {
        String code = OfflineModelManager.normalizeLanguageCode(model.code);
        if (code == null) {
            return;
        }
        model.deleting = true;
        fragment.adapter.notifyItemChanged(position);
        OfflineModelManager manager = fragment.viewModel;
        manager.modelManager.deleteDownloadedModel(new TranslateRemoteModel.Builder(code).build())
                .addOnSuccessListener(unused -> {
                    HashSet<String> models = manager.getDownloadedModels();
                    models.remove(model.code);
                    manager.prefs.edit().putStringSet("downloaded_models", models).apply();
                    if (!fragment.isAdded() || fragment.binding == null) {
                        return;
                    }
                    model.downloaded = false;
                    model.deleting = false;
                    fragment.adapter.notifyItemChanged(position);
                    OfflineModelManagerFragment.updateProgress(fragment);
                    Toast.makeText(fragment.requireContext(), R.string.offline_delete_success, Toast.LENGTH_SHORT).show();
                })
                .addOnFailureListener(e -> {
                    if (fragment.isAdded() && fragment.binding != null) {
                        model.deleting = false;
                        fragment.adapter.notifyItemChanged(position);
                    }
                });
    }
}
