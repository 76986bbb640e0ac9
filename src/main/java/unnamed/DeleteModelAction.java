package unnamed;

import com.mg.translation.ondevice.LlmModelManager;
import com.mg.yurao.module.setting.SettingOnDeviceFragment;

import java.io.File;

/**
 * Deletes one on-device model off the main thread and clears its downloaded mark; the result goes
 * to SettingOnDeviceFragment$2 on the main thread.
 */
public final class DeleteModelAction implements Runnable {
    public final Object target;
    public final int modelId;

    public DeleteModelAction(Object target, int modelId) {
        this.target = target;
        this.modelId = modelId;
    }

    @Override
    public final void run() {
        SettingOnDeviceFragment fragment = (SettingOnDeviceFragment) target;
        LlmModelManager manager = fragment.modelManager;
        LlmModelManager.ModelDeleteCallback callback = fragment.newDeleteCallback();
        manager.executor.execute(() -> {
            try {
                File dir = manager.getModelDir(modelId);
                if (dir != null) LlmModelManager.deleteRecursively(dir);
                manager.prefs.edit()
                        .remove(String.format("llm_model_%d_downloaded", modelId))
                        .remove(String.format("llm_model_%d_version", modelId))
                        .remove(String.format("llm_model_%d_size_mb", modelId))
                        .apply();
                manager.mainHandler.post(() -> callback.onDeleted(modelId));
            } catch (Exception e) {
                manager.mainHandler.post(() -> callback.onFailure(e));
            }
        });
    }
}
