/*
 * When the task succeeds, drops the model name from the manager's downloaded-model set, saves that
 * set back under "downloaded_models", and, if the holder's fragment is still attached, queues an
 * OfflineDeleteTask for the holder's item and position on the UI thread.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.OnSuccessListener;

import java.util.HashSet;

public final class ModelDownloadSuccessListener implements OnSuccessListener {
    public final ModelHolder holder;
    public final OfflineModelManager modelManager;
    public final String modelName;

    public ModelDownloadSuccessListener(OfflineModelManager offlineModelManager, String str, ModelHolder modelHolder) {
        this.modelManager = offlineModelManager;
        this.modelName = str;
        this.holder = modelHolder;
    }

    @Override
    public final void onSuccess(Object obj) {
        OfflineModelManager offlineModelManager = this.modelManager;
        HashSet models = offlineModelManager.getDownloadedModels();
        models.remove(this.modelName);
        offlineModelManager.prefs.edit().putStringSet("downloaded_models", models).apply();
        ModelHolder modelHolder = this.holder;
        Fragment fragment = modelHolder.fragment;
        // requireActivity throws when the fragment is detached, so the UI step is skipped then,
        // while the preference change stays saved.
        if (fragment.isAdded()) {
            fragment.requireActivity().runOnUiThread(new OfflineDeleteTask(modelHolder, modelHolder.item, modelHolder.position));
        }
    }
}
