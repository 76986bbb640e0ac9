/*
 * Stand-in for the component registrar that com.google.mlkit:translate (served by no registry here)
 * lists in its manifest: it tells the served RemoteModelManager how to answer for
 * TranslateRemoteModel. The answers come from the packages on disk (see TranslateRemoteModel).
 */
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TranslateRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        RemoteModelManagerInterface<TranslateRemoteModel> models = new RemoteModelManagerInterface<TranslateRemoteModel>() {
            @Override
            public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
                return Tasks.call(TranslateRemoteModel.WORKER, () -> {
                    model.file().delete();
                    return null;
                });
            }

            @Override
            public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
                return Tasks.call(TranslateRemoteModel.WORKER, () -> {
                    model.download();
                    return null;
                });
            }

            @Override
            public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
                return Tasks.call(TranslateRemoteModel.WORKER, () -> {
                    Set<TranslateRemoteModel> set = new HashSet<>();
                    File[] files = TranslateRemoteModel.folder().listFiles();
                    for (File f : files == null ? new File[0] : files) {
                        if (f.getName().endsWith(".zip")) {
                            set.add(new TranslateRemoteModel(f.getName().substring(0, f.getName().length() - 4)));
                        }
                    }
                    return set;
                });
            }

            @Override
            public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
                return Tasks.call(TranslateRemoteModel.WORKER, () -> model.file().isFile());
            }
        };
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, () -> models),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }
}
