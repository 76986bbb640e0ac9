/*
 * Stand-in for the component registrar that com.google.mlkit:translate (served by no registry here)
 * lists in its manifest: it tells the served RemoteModelManager how to answer for
 * TranslateRemoteModel. As with Translator, no model is ever present and none can be downloaded.
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TranslateRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        RemoteModelManagerInterface<TranslateRemoteModel> models = new RemoteModelManagerInterface<TranslateRemoteModel>() {
            @Override
            public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
                return Tasks.forResult(null);
            }

            @Override
            public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
                return Tasks.forException(new MlKitException("Translation model " + model.getLanguage()
                        + " can't be downloaded", MlKitException.NETWORK_ISSUE));
            }

            @Override
            public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
                return Tasks.forResult(Collections.emptySet());
            }

            @Override
            public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
                return Tasks.forResult(false);
            }
        };
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, () -> models),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
